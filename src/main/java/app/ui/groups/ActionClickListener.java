/*
 * Handles clicks for four kinds of views, choosing by mode how to cast owner and item and what to
 * do. Mode 0 opens a content section or a pro dialog, mode 1 toggles an option in a CardAdapter,
 * mode 2 opens an app link for a ContentAdapter row, and any other mode opens a link from a
 * ProDialog. The creator must pass owner and item types that match the mode, or the casts throw
 * ClassCastException, and a null owner or item throws through the Intrinsics checks.
 */
package app.ui.groups;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ads.SectionActivityHolder;
import app.apps.AppItem;
import app.content.ContentOption;
import app.content.ContentSection;
import app.content.SectionType;
import app.ui.lessons.CardAdapter;
import app.ui.pro.ProAppsListener;
import app.ui.pro.ProDialog;

import com.albelia.arduinoexamples.activities.ContentActivity;
import com.albelia.arduinoexamples.activities.ItemListActivity;
import com.albelia.arduinoexamples.activities.SectionActivity;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object item;

    public ActionClickListener(Object owner, int mode, Object item) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override 
    public final void onClick(View view) {
        int mode = this.mode;
        Object item = this.item;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                ContentAdapter adapter = (ContentAdapter) owner;
                ContentSection section = (ContentSection) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(section, "$section");
                SectionActivityHolder sectionActivityHolder = (SectionActivityHolder) adapter.listener;
                // With no listener set, the click does nothing. For mode 0,
                // ContentAdapter.listener must be a SectionActivityHolder, or the cast above
                // throws.
                if (sectionActivityHolder != null) {
                    boolean pro = section.pro;
                    SectionActivity sectionActivity = sectionActivityHolder.activity;
                    // Free sections navigate with the title, id and section type name as extras:
                    // Apps sections open ContentActivity and every other type opens
                    // ItemListActivity. Pro sections show a ProDialog under the tag GetProDialog
                    // instead.
                    if (!pro) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sectionTitle", section.title);
                        bundle.putInt("sectionId", section.id);
                        SectionType sectionType = section.sectionType;
                        bundle.putString("sectionType", sectionType.name());
                        sectionActivity.navigateWithExtras(bundle, sectionType == SectionType.Apps ? ContentActivity.class : ItemListActivity.class);
                    } else {
                        ProDialog proDialog = new ProDialog();
                        proDialog.show(sectionActivity.getSupportFragmentManager(), "GetProDialog");
                    }
                }
                return;
            }
            case 1: {
                CardAdapter adapter = (CardAdapter) owner;
                ContentOption option = (ContentOption) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(option, "$variant");
                if (adapter.listener != null) {
                    Intrinsics.checkNotNullParameter(option.label, "selectedId");
                }
                boolean checked = true;
                boolean multiSelect = adapter.multiSelect;
                // Multi-select flips the tapped option. Single choice only ever sets an option:
                // tapping one that is already checked returns with no change and no refresh,
                // otherwise every option in adapter.source.options is cleared first. Example: with
                // A checked, tapping B turns A off and B on; tapping B again does nothing.
                if (multiSelect) {
                    checked = !option.checked;
                } else {
                    if (multiSelect || option.checked) {
                        return;
                    }
                    // Single choice: clear every other option first
                    Iterator optionIterator = ((Iterable) adapter.source.options).iterator();
                    while (optionIterator.hasNext()) {
                        ((ContentOption) optionIterator.next()).checked = false;
                    }
                }
                option.checked = checked;
                // The whole list is redrawn, because in single choice any other row may have lost
                // its check.
                adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                ContentAdapter adapter = (ContentAdapter) owner;
                AppItem appItem = (AppItem) item;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(appItem, "$item");
                // The link opens through the fragment held by the ProAppsListener, and with no
                // listener the click is ignored. startActivity throws ActivityNotFoundException if
                // no app handles the view intent.
                ProAppsListener proAppsListener = (ProAppsListener) adapter.listener;
                if (proAppsListener != null) {
                    Fragment fragment = proAppsListener.fragment;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(appItem.url));
                    fragment.startActivity(intent);
                }
                return;
            }
            default: {
                ProDialog proDialog = (ProDialog) owner;
                AppItem proApp = (AppItem) item;
                Intrinsics.checkNotNullParameter(proDialog, "this$0");
                Intrinsics.checkNotNullParameter(proApp, "$proApp");
                // Opens the pro app's url from the dialog itself, with no adapter listener
                // involved.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(proApp.url));
                proDialog.startActivity(intent);
                return;
            }
        }
    }
}
