package com.zhihu.matisse.internal.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r_2;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends r_2 {

    private ArrayList<com.zhihu.matisse.internal.entity.d_2> h = new ArrayList<>();

    private a_2 i;

    public c_2(FragmentManager fm, a_2 listener) {
        super(fm);
        i = listener;
    }

    @Override
    public int d() {
        return h.size();
    }

    @Override
    public void o(ViewGroup container, int position, Object object) {
        // Calls super first, then reports the position to the listener if one is set.
        super.o(container, position, object);
        a_2 listener = i;
        if (listener != null) listener.a(position);
    }

    @Override
    public Fragment t(int position) {
        return com.zhihu.matisse.internal.ui.c_2.M3(h.get(position));
    }

    /**
     * Appends without clearing, so repeated calls accumulate items, and d() reports the combined
     * size.
     */
    public void w(List<com.zhihu.matisse.internal.entity.d_2> list) {
        h.addAll(list);
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    public com.zhihu.matisse.internal.entity.d_2 x(int position) {
        return h.get(position);
    }

    public interface a_2 {
        void a(int pagePosition);
    }
}
