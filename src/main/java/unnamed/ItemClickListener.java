/*
 * Callback from the site list to whatever screen hosts it.
 */
package unnamed;

/**
 * Receives the position of the site row the user tapped in TypeListAdapter.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
