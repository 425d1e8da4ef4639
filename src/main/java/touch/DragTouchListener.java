package touch;

import android.content.ClipData;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Starts dragging a picture when it is touched, for the drag games (kind 1 Hariza, 2 letter-end
 * basket, 3 letter-start basket; w6.DragTouchListener is this class). The clip carries the view's
 * tag as plain text and the local state is the view itself, which the drop listeners read.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public DragTouchListener(int kind, Fragment fragment) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the initial press starts a drag; returning false for moves and lifts leaves those
        // events unconsumed.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // The cast throws ClassCastException if the tag is set to anything other than a String.
        ClipData data = ClipData.newPlainText("", (String) view.getTag());
        view.startDragAndDrop(data, new View.DragShadowBuilder(view), view, 0);
        return true;
    }
}
