// Stand-in for CircleDialog (com.mylhyl.circledialog, not available here).
package com.mylhyl.circledialog.params;

public class TitleParams {
    /** Height of the title row; 0 hides the title. */
    public int height = -1;
}
