/*
 * Declares one setter that passes a BackHandledFragment as the selected fragment.
 */
package com.dorlavan.yoga.listen;

import com.dorlavan.yoga.fragment.BackHandledFragment;

public interface BackHandledInterface {

    public void setSelectedFragment(BackHandledFragment selectedFragment);

}
