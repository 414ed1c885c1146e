/*
 * Inflates dialog_pro and fills in the icon, name and description from AppItem.PRO_APP. The link
 * view gets an ActionClickListener in mode 3 that holds this dialog and the app item.
 */
package app.ui.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.apps.AppItem;
import app.ui.groups.ActionClickListener;

import com.albelia.arduinoexamples.R;

/**
 * Shown for a pro section or group: the full version and a link to its store page.
 */
public final class ProDialog extends DialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pro, container, false);
        // PRO_APP is built with the app constructor, so the iconRes and descriptionRes values
        // unboxed below are not null.
        AppItem proApp = AppItem.PRO_APP;
        ((ImageView) view.findViewById(R.id.pro_app_icon)).setImageResource(proApp.iconRes);
        ((TextView) view.findViewById(R.id.pro_app_name)).setText(proApp.name);
        ((TextView) view.findViewById(R.id.pro_app_description)).setText(proApp.descriptionRes);
        view.findViewById(R.id.pro_app_link).setOnClickListener(new ActionClickListener(this, 3, proApp));
        return view;
    }
}
