/*
 * Subclasses the zxing library CaptureFragment, adding one no-argument method with an empty body.
 */
package com.dorlavan.yoga.Activity.qrc;

import com.uuzuche.lib_zxing.activity.CaptureFragment;

public class ScanCaptureFragment extends CaptureFragment {

    public void setCameraInitCallBack() {
    }
}
