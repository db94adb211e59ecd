/*
 * Pages through a list of Items, creating a PreviewItemFragment for each position, and reports the
 * page made primary to the nested a_2 listener. Inside this class, that nested a_2 shadows the a_2
 * adapter class.
 */
package com.zhihu.matisse.internal.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.ui.PreviewItemFragment;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends FragmentPagerAdapter {

    private ArrayList<Item> h = new ArrayList<>();

    private a_2 i;

    public c_2(FragmentManager fm, a_2 listener) {
        super(fm);
        i = listener;
    }

    @Override
    public int getCount() {
        return h.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        a_2 listener = i;
        // The base call runs first, and a null listener is skipped.
        if (listener != null) listener.a(position);
    }

    @Override
    public Fragment getItem(int position) {
        return PreviewItemFragment.newInstance(h.get(position));
    }

    /**
     * Appends without clearing, so repeated calls accumulate items, and getCount() reports the
     * combined size.
     */
    public void w(List<Item> list) {
        h.addAll(list);
    }

    public Item x(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1, as
        // ArrayList.get does.
        return h.get(position);
    }

    public interface a_2 {
        void a(int pagePosition);
    }
}
