package unnamed;

import android.os.Build;
import android.view.ViewGroup;

/**
 * Helper for the transition group state of a {@link ViewGroup} across API levels.
 */
public final class TransitionGroupCompat {

    public static boolean hasTransitionGroup(ViewGroup viewGroup) {
        if (Build.VERSION.SDK_INT >= 21) {
            return Api21Helper.isTransitionGroup(viewGroup);
        } else {
            // Flagged by tag, or has a background, or has a transition name
            Boolean ttg = (Boolean) viewGroup.getTag(ViewTagIds.tag_transition_group);
            return (ttg != null && ttg) || viewGroup.getBackground() != null
                    || ViewTransitions.getTransitionName(viewGroup) != null;
        }
    }

    public static class Api21Helper {
        static public boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }

        static public void setTransitionGroup(ViewGroup viewGroup, boolean isTransitionGroup) {
            viewGroup.setTransitionGroup(isTransitionGroup);
        }

        static public int getNestedScrollAxes(ViewGroup viewGroup) {
            return viewGroup.getNestedScrollAxes();
        }
    }
}
