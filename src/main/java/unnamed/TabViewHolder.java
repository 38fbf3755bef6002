package unnamed;

/**
 * Holds one message tab's binding: its title, whether it is the current tab and whether it has
 * unread messages (the red dot).
 */
public class TabViewHolder {
    public final LayoutMessageTabItemBinding binding;

    public TabViewHolder(LayoutMessageTabItemBinding binding) {
        this.binding = binding;
    }

    public LayoutMessageTabItemBinding getBinding() {
        return binding;
    }

    public void setTitle(String title) {
        binding.setTitle(title);
        // Runs the binding now rather than on the next frame, so the tab shows the change at once;
        // this must be called on the main thread.
        binding.executePendingBindings();
    }

    public void setSelected(boolean selected) {
        binding.setIsSelected(selected);
        binding.executePendingBindings();
    }

    public void setHasMessage(Boolean hasMessage) {
        binding.setHasMessage(hasMessage);
        binding.executePendingBindings();
    }
}
