// Stand-in for Matisse's PreviewItemFragment: one item shown whole in the preview pager.
package com.zhihu.matisse.internal.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.internal.entity.Item;

public class PreviewItemFragment extends Fragment {
    public static PreviewItemFragment newInstance(Item item) {
        Bundle args = new Bundle();
        args.putParcelable("uri", item.getContentUri());
        PreviewItemFragment fragment = new PreviewItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(requireContext());
        // setImageURI decodes on the UI thread, with no zoom and no image engine, unlike the
        // library's preview.
        image.setImageURI((Uri) requireArguments().getParcelable("uri"));
        return image;
    }
}
