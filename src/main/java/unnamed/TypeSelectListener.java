/*
 * Callback that receives the adapter position of the tapped type, to be looked up in the caller's
 * own list.
 */
package unnamed;

/**
 * Receives the position of the stored type the user tapped in TypeAdapter.
 */
public interface TypeSelectListener {
    void onTypeSelected(int position);
}
