package picker;

import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.ui.widget.CheckView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items picked in the media grid, in the order picked, up to the selection spec's maxSelectable.
 */
public class SelectedItems {
    private final List<Item> items = new ArrayList<>();

    public void add(Item item) {
        items.add(item);
    }

    public void remove(Item item) {
        items.remove(item);
    }

    public boolean contains(Item item) {
        return items.contains(item);
    }

    public boolean isFull() {
        return items.size() >= SelectionSpec.getInstance().maxSelectable;
    }

    /**
     * 1 for the first item picked, 2 for the second and so on; CheckView.UNCHECKED for an item not
     * picked.
     */
    public int selectedNumber(Item item) {
        int index = items.indexOf(item);
        return index < 0 ? CheckView.UNCHECKED : index + 1;
    }

    /**
     * Null when the item may be added, else why it may not.
     */
    public IncapableCause validate(Item item) {
        int max = SelectionSpec.getInstance().maxSelectable;
        return isFull() ? new IncapableCause("You can pick up to " + max + " items") : null;
    }
}
