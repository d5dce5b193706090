// Stand-in for AndroidPicker (cn.qqtheme.framework, not available here).
package cn.qqtheme.framework.entity;

public class County extends Area implements LinkageThird {
}
