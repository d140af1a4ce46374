// Stand-in for the old in-app billing helper's Purchase: the stand-in IabHelper never completes a
// purchase, so none names a product.
package com.welderix.util;

public class Purchase {

    public String getSku() {
        return null;
    }
}
