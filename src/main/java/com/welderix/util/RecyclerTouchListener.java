package com.welderix.util;

/**
 * Only its ClickListener type is named (SecurityListAdapter keeps an unused field of it).
 */
public class RecyclerTouchListener {

    /**
     * Has no methods; it serves only as a type.
     */
    public interface ClickListener {
    }
}
