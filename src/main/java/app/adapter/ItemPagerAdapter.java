/*
 * Feeds a ViewPager2 with fragments, in one of two modes chosen by the constructor: lessons with a
 * section, or part strings with optional shared arguments. createFragment branches on whether
 * section is null. A part becomes an ArticlePageFragment with a "part" string. A lesson becomes an
 * ArticlePageFragment with "itemId", or a StudyFragment with "groupId" and "title" when its state
 * is "QA". Each page gets its own new Bundle.
 */
package app.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.content.ContentLesson;
import app.content.SectionType;
import app.examples.ui.ArticlePageFragment;
import app.examples.ui.StudyFragment;

import java.util.ArrayList;

/**
 * Pages of a tab strip: one page per lesson of a group (the "QA" entry opens the quiz), or one
 * page per part of a lesson.
 */
public final class ItemPagerAdapter extends FragmentStateAdapter {
    public final ArrayList items;
    public final SectionType section;
    public final Bundle arguments;

    /**
     * Lesson mode: items must hold ContentLesson objects and section must not be null, because
     * with a null section createFragment casts each item to String.
     */
    public ItemPagerAdapter(Fragment fragment, ArrayList lessons, SectionType section) {
        super(fragment);
        this.items = lessons;
        this.section = section;
        this.arguments = null;
    }

    /**
     * Parts mode: items must hold String part markers; arguments may be null.
     */
    public ItemPagerAdapter(Fragment fragment, ArrayList parts, Bundle arguments) {
        super(fragment);
        this.items = parts;
        this.section = null;
        this.arguments = arguments;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        Fragment page;
        if (section == null) {
            if (arguments != null) {
                // The arguments are copied first, so the "part" value written next replaces any
                // "part" they carry.
                bundle.putAll(arguments);
            }
            bundle.putString("part", (String) items.get(position));
            page = new ArticlePageFragment();
        } else {
            ContentLesson lesson = (ContentLesson) items.get(position);
            // The literal is on the left, so a null state counts as not "QA" instead of throwing.
            if ("QA".equals(lesson.state)) {
                bundle.putInt("groupId", lesson.groupId);
                bundle.putString("title", lesson.title);
                page = new StudyFragment();
            } else {
                bundle.putInt("itemId", lesson.id);
                page = new ArticlePageFragment();
            }
        }
        page.setArguments(bundle);
        return page;
    }
}
