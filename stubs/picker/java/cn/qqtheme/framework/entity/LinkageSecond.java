// Stand-in for AndroidPicker (cn.qqtheme.framework, not available here): a second-column item.
package cn.qqtheme.framework.entity;

import java.util.List;

public interface LinkageSecond<Trd> extends LinkageItem {
    List<Trd> getThirds();
}
