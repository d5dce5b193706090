// Stand-in for AndroidPicker (cn.qqtheme.framework, not available here): an item of a linked picker.
package cn.qqtheme.framework.entity;

public interface LinkageItem {
    Object getId();

    String getName();
}
