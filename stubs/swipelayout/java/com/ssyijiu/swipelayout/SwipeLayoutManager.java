// Stand-in for the SwipeLayout library com.ssyijiu.swipelayout (not available here): remembers the
// row whose delete pane is shown, so that it can be closed.
package com.ssyijiu.swipelayout;

public class SwipeLayoutManager {
    private static final SwipeLayoutManager INSTANCE = new SwipeLayoutManager();
    private SwipeLayout openInstance;

    public static SwipeLayoutManager getInstance() {
        return INSTANCE;
    }

    void setOpen(SwipeLayout layout, boolean open) {
        if (open) {
            if (openInstance != null && openInstance != layout) {
                SwipeLayout previous = openInstance;
                openInstance = null;
                previous.setOpen(false);
            }
            openInstance = layout;
        } else if (openInstance == layout) {
            openInstance = null;
        }
    }

    public void closeOpenInstance() {
        if (openInstance != null) {
            openInstance.setOpen(false);
        }
    }
}
