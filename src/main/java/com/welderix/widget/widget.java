/*
 * Groups two package-private Android Button references in one class.
 */
package com.welderix.widget;

import android.widget.Button;

public class widget {
	Button writebtn;
	Button readBtn;
}
