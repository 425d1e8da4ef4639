/*
 * Handles drag events on a drop target in one of three modes, fixed when the handler is built, and
 * each mode works with a static flag on a different fragment class. Every mode clears its flag on
 * start and on each location update, and sets it on exit. At drag end the flag therefore shows
 * whether the last boundary event was leaving the target; only in that case is the dragged view
 * (the event's local state) made visible again and the flag cleared. Mode 0 hides the dragged view
 * on start and on entry, mode 1 keeps it visible on both, and the default mode keeps it visible on
 * start but hides it on entry.
 */
package app.premium.ui;

import android.view.DragEvent;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvonix.hellofirstgrade.premium.HarizaPremiumFragment;
import com.alvonix.hellofirstgrade.premium.LetterEndToBasketPremiumFragment;
import com.alvonix.hellofirstgrade.premium.LetterStartToBasketPremiumFragment;

public final class DragHandler implements View.OnDragListener {
    /**
     * Picks the branch in onDrag: 0 and 1 each have their own case, and any other value runs the
     * default branch.
     */
    public final int mode;

    public DragHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onDrag(View view, DragEvent event) {
        switch (this.mode) {
            case 0:
                // The action is read once, then compared with each drag constant in turn.
                int action = event.getAction();
                // On start the dragged image in mode 0 is hidden, so only the
                // drag shadow shows.
                if (action == DragEvent.ACTION_DRAG_STARTED) {
                    HarizaPremiumFragment.isActive = false;
                    // The local state is whatever object the drag was started with. This mode
                    // casts it to ShapeableImageView on start and on entry, so a mode-0 drag
                    // started with any other object throws ClassCastException at those points.
                    Object localState = event.getLocalState();
                    if (localState != null) {
                        ShapeableImageView shapeableImageView = (ShapeableImageView) localState;
                        shapeableImageView.setVisibility(View.INVISIBLE);
                        shapeableImageView.invalidate();
                        view.invalidate();
                    }
                } else if (action == DragEvent.ACTION_DRAG_LOCATION) {
                    // Location events arrive only while the shadow is inside the target. Clearing
                    // the flag here therefore cancels an earlier exit when the drag comes back in,
                    // and the view is not restored at end.
                    view.invalidate();
                    HarizaPremiumFragment.isActive = false;
                } else if (action != DragEvent.ACTION_DROP) {
                    if (action == DragEvent.ACTION_DRAG_ENDED) {
                        view.invalidate();
                        // The flag is set only on exit, so an end after leaving the target
                        // restores the view; an end while still over it leaves it as the drop left
                        // it.
                        if (HarizaPremiumFragment.isActive) {
                            Object localState2 = event.getLocalState();
                            if (localState2 != null) {
                                ((View) localState2).setVisibility(View.VISIBLE);
                            }
                            HarizaPremiumFragment.isActive = false;
                        }
                    } else if (action == DragEvent.ACTION_DRAG_ENTERED) {
                        Object localState3 = event.getLocalState();
                        if (localState3 != null) {
                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) localState3;
                            shapeableImageView2.setVisibility(View.INVISIBLE);
                            shapeableImageView2.invalidate();
                            view.invalidate();
                        }
                    } else if (action == DragEvent.ACTION_DRAG_EXITED) {
                        view.invalidate();
                        HarizaPremiumFragment.isActive = true;
                    } else {
                        // Returning false tells the framework this target did not handle the
                        // action; every handled action falls through to return true.
                        return false;
                    }
                } else {
                    // A drop on this target always shows the dragged view again, whatever the flag
                    // holds.
                    view.invalidate();
                    Object localState4 = event.getLocalState();
                    if (localState4 != null) {
                        ((View) localState4).setVisibility(View.VISIBLE);
                    }
                }
                return true;
            case 1:
                int endAction = event.getAction();
                // Unlike mode 0, the dragged view is made visible on start, so the original stays
                // on screen next to the shadow.
                if (endAction == DragEvent.ACTION_DRAG_STARTED) {
                    LetterEndToBasketPremiumFragment.sPremiumEnabled = false;
                    Object localState5 = event.getLocalState();
                    if (localState5 != null) {
                        ((View) localState5).setVisibility(View.VISIBLE);
                    }
                } else if (endAction == DragEvent.ACTION_DRAG_LOCATION) {
                    view.invalidate();
                    LetterEndToBasketPremiumFragment.sPremiumEnabled = false;
                } else if (endAction == DragEvent.ACTION_DROP) {
                    view.invalidate();
                    Object localState6 = event.getLocalState();
                    if (localState6 != null) {
                        ((View) localState6).setVisibility(View.VISIBLE);
                    }
                } else if (endAction == DragEvent.ACTION_DRAG_ENDED) {
                    view.invalidate();
                    // Example: start clears the flag, then enter, then exit sets it, and end shows
                    // the view and clears the flag again. With start, enter, location and end, the
                    // flag stays false and end changes nothing.
                    if (LetterEndToBasketPremiumFragment.sPremiumEnabled) {
                        Object localState7 = event.getLocalState();
                        if (localState7 != null) {
                            ((View) localState7).setVisibility(View.VISIBLE);
                        }
                        LetterEndToBasketPremiumFragment.sPremiumEnabled = false;
                    }
                } else if (endAction == DragEvent.ACTION_DRAG_ENTERED) {
                    Object localState8 = event.getLocalState();
                    if (localState8 != null) {
                        ((View) localState8).setVisibility(View.VISIBLE);
                    }
                    // Entering keeps the dragged view visible here; the default mode hides it
                    // instead.
                    view.invalidate();
                } else if (endAction == DragEvent.ACTION_DRAG_EXITED) {
                    view.invalidate();
                    // The flag is read at the next drag end unless a later location event clears
                    // it first.
                    LetterEndToBasketPremiumFragment.sPremiumEnabled = true;
                } else {
                    return false;
                }
                return true;
            default:
                int startAction = event.getAction();
                if (startAction == DragEvent.ACTION_DRAG_STARTED) {
                    // Follows the same flag protocol as mode 1, using a flag on another fragment
                    // class.
                    LetterStartToBasketPremiumFragment.sAutoPlayEnabled = false;
                    Object localState9 = event.getLocalState();
                    if (localState9 != null) {
                        ((View) localState9).setVisibility(View.VISIBLE);
                    }
                } else if (startAction == DragEvent.ACTION_DRAG_LOCATION) {
                    view.invalidate();
                    LetterStartToBasketPremiumFragment.sAutoPlayEnabled = false;
                } else if (startAction == DragEvent.ACTION_DROP) {
                    view.invalidate();
                    Object localState10 = event.getLocalState();
                    // As in the other modes, a drop restores the dragged view regardless of the
                    // flag.
                    if (localState10 != null) {
                        ((View) localState10).setVisibility(View.VISIBLE);
                    }
                } else if (startAction == DragEvent.ACTION_DRAG_ENDED) {
                    view.invalidate();
                    if (LetterStartToBasketPremiumFragment.sAutoPlayEnabled) {
                        Object localState11 = event.getLocalState();
                        if (localState11 != null) {
                            ((View) localState11).setVisibility(View.VISIBLE);
                        }
                        LetterStartToBasketPremiumFragment.sAutoPlayEnabled = false;
                    }
                } else if (startAction == DragEvent.ACTION_DRAG_ENTERED) {
                    Object localState12 = event.getLocalState();
                    // Hiding on entry means an end that follows entry with no drop or exit leaves
                    // the dragged view invisible.
                    if (localState12 != null) {
                        ((View) localState12).setVisibility(View.INVISIBLE);
                    }
                    view.invalidate();
                } else if (startAction == DragEvent.ACTION_DRAG_EXITED) {
                    view.invalidate();
                    // The last boundary crossing decides the end state: exit sets the flag here,
                    // and only a later location event inside the target clears it.
                    LetterStartToBasketPremiumFragment.sAutoPlayEnabled = true;
                } else {
                    return false;
                }
                return true;
        }
    }
}
