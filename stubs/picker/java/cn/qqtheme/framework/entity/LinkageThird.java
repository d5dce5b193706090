// Stand-in for AndroidPicker (cn.qqtheme.framework, not available here): a third-column item.
package cn.qqtheme.framework.entity;

public interface LinkageThird extends LinkageItem {
}
