// Stand-in for loopeer's ItemTouchHelperExtension library (com.loopeer.itemtouchhelperextension),
// not served by any registry here: the interface its swipeable view holders implement.
package com.loopeer.itemtouchhelperextension;

public interface Extension {

    /** How far, in pixels, the row's content may slide to uncover its actions. */
    float getActionWidth();
}
