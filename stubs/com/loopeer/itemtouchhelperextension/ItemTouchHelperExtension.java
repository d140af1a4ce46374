// Stand-in for loopeer's ItemTouchHelperExtension library (com.loopeer.itemtouchhelperextension),
// not served by any registry here: a small working replacement that hands the swipe tracking to
// androidx's ItemTouchHelper.
package com.loopeer.itemtouchhelperextension;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelperExtension {

    private final Callback mCallback;
    private final ItemTouchHelper mHelper;

    public ItemTouchHelperExtension(Callback callback) {
        mCallback = callback;
        mHelper = new ItemTouchHelper(callback);
    }

    /** Also closes a row when it leaves the screen, so a recycled view does not show up open. */
    public void attachToRecyclerView(final RecyclerView recyclerView) {
        mHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(
                new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
                if (holder instanceof Extension) {
                    mCallback.getContentView(holder).setTranslationX(0);
                }
            }
        });
    }

    /**
     * Swipes rows open instead of away. A row whose holder is an {@link Extension} is never
     * dismissed: while swiped, its content view (from {@link #getContentView}) follows the finger
     * between 0 and -getActionWidth(); on release it settles open (at -getActionWidth()) if it was
     * past half of that, closed (at 0) otherwise. Swiping an open row right closes it.
     */
    public abstract static class Callback extends ItemTouchHelper.Callback {

        private float mStartX;

        /** The view of the row that slides over its actions. */
        public abstract View getContentView(RecyclerView.ViewHolder viewHolder);

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return viewHolder instanceof Extension
                    ? makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) : 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                              RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return Float.MAX_VALUE;
        }

        @Override
        public float getSwipeEscapeVelocity(float defaultValue) {
            return Float.MAX_VALUE;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                mStartX = getContentView(viewHolder).getTranslationX();
            }
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
            View content = getContentView(viewHolder);
            float width = ((Extension) viewHolder).getActionWidth();
            if (isCurrentlyActive) {
                content.setTranslationX(Math.min(0, Math.max(-width, mStartX + dX)));
            } else {
                content.setTranslationX(content.getTranslationX() < -width / 2 ? -width : 0);
            }
        }
    }
}
