/*
 * Gives each added widget a width Size that records the length the widget asks for. The Size
 * answers with the widest length recorded so far across the group, passed through the minimum. The
 * widths agree only after every member has been measured at least once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Widgets in the same column of several rows: each is as wide as the widest of them asks to be,
 * and at least the group's minimum.
 */
public class ColumnGroup {
    private final List<Member> members = new ArrayList<>();
    private Size minimum = new MinSize(0);

    public void setMinimumSize(final MinSize minimum) {
        this.minimum = minimum;
    }

    public void add(final Widget widget) {
        final Member member = new Member();
        members.add(member);
        // The member replaces the widget's width Size.
        widget.setWidth(member);
    }

    private long width() {
        long width = 0;
        for (final Member member : members) {
            width = Math.max(width, member.preferred);
        }
        // If members asked for 30 and 50, 50 is handed to the minimum as both the measured and the
        // own length.
        return minimum.length(LengthType.PREFERRED_LENGTH, width, width);
    }

    /** The width of one widget of the group; it keeps the length that the widget asks for. */
    private final class Member extends Size {
        private long preferred;

        @Override
        public long length(final LengthType type, final long measured, final long own) {
            // The request is recorded before the width is computed, so this member counts; a first
            // call asking 30 gets 30 even if another member later asks 50.
            preferred = own;
            return width();
        }
    }
}
