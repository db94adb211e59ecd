// Stand-in for SectionedRecyclerViewAdapter (luizgrp): one RecyclerView adapter over sections in the
// order added, each a header and its items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

/**
 * Every section counts its header row, if set, plus its items; the library's adapter also adds
 * footer rows, shows loading, failed and empty states, and skips sections that are not visible.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();

    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, Section section) {
        sections.put(tag, section);
    }

    public void removeAllSections() {
        sections.clear();
    }

    private List<Section> list() {
        return new ArrayList<>(sections.values());
    }

    /** The section's index, and the row within it, of an adapter position. */
    private int[] locate(int position) {
        List<Section> list = list();
        for (int i = 0; i < list.size(); i++) {
            if (position < list.get(i).rows()) return new int[]{i, position};
            position -= list.get(i).rows();
        }
        throw new IndexOutOfBoundsException("No section at this position");
    }

    public Section getSectionForPosition(int position) {
        return list().get(locate(position)[0]);
    }

    /** The item's index within its section, not counting the header. */
    public int getPositionInSection(int position) {
        return locate(position)[1] - (getSectionForPosition(position).headerResourceId != null ? 1 : 0);
    }

    private int adapterPosition(String tag, int positionInSection) {
        int position = positionInSection;
        for (String key : sections.keySet()) {
            Section section = sections.get(key);
            if (key.equals(tag)) return position + (section.headerResourceId != null ? 1 : 0);
            position += section.rows();
        }
        throw new IllegalArgumentException("No section tagged " + tag);
    }

    public void notifyItemRemovedFromSection(String tag, int position) {
        notifyItemRemoved(adapterPosition(tag, position));
    }

    public void notifyItemInsertedInSection(String tag, int position) {
        notifyItemInserted(adapterPosition(tag, position));
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections.values()) count += section.rows();
        return count;
    }

    /** Twice the section's index, plus one for an item row. */
    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        boolean header = at[1] == 0 && list().get(at[0]).headerResourceId != null;
        // Only header and item types exist here; the library keeps a further type per section for
        // the footer and each load state.
        return at[0] * 2 + (header ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = list().get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? section.headerResourceId : section.itemResourceId, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        if (getItemViewType(position) % 2 == 0) section.onBindHeaderViewHolder(holder);
        else section.onBindItemViewHolder(holder, getPositionInSection(position));
    }
}
