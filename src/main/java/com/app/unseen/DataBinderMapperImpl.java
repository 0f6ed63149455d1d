/*
 * Maps a layout resource id and an inflated root view to the generated binding class for that
 * layout. getDataBinder first turns the resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before it builds the matching
 * binding. collectDependencies hands the data-binding runtime the base-adapters mapper as well.
 */
package com.app.unseen;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    private static final int LAYOUT_CHATROW = 1;

    private static final int LAYOUT_ITEMVIEWALLCHAT = 2;

    /**
     * Maps each generated layout resource id to a local constant; the capacity of 2 matches the
     * two entries put below.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.unseen.nolastseen.withoutseen.message.unseenread.R.layout.chat_row, LAYOUT_CHATROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.unseen.nolastseen.withoutseen.message.unseenread.R.layout.item_view_all_chat, LAYOUT_ITEMVIEWALLCHAT);
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent mapper, android.view.View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id it does not hold, so any layout missing from the
        // static block skips the block below and reaches the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final java.lang.Object tag = view.getTag();
            // A known layout with no tag throws at once, and is not treated like an unknown layout
            // that returns null.
            if(tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CHATROW: {
                    // Only this exact tag string is accepted; a chat_row view carrying any other
                    // tag throws IllegalArgumentException with the tag it received.
                    if ("layout/chat_row_0".equals(tag)) {
                        return new app.chat.binding.ChatItemBindingImpl(mapper, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for chat_row is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIEWALLCHAT: {
                    if ("layout/item_view_all_chat_0".equals(tag)) {
                        return new app.chat.binding.ItemViewAllChatBindingImpl(mapper, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_view_all_chat is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller this mapper does not know the layout, while the throws above mean
        // the layout is known but its tag is wrong.
        return null;
    }

    @Override
    public final java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(1);
        // Returning the base-adapters mapper lets the data-binding runtime also look up layouts
        // that library knows.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
