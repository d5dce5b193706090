/*
 * Holds one search-result record as twelve plain fields. The constructor fills every field at
 * once, and matching getters and setters then read or replace them one at a time with no checks.
 * Only Image is numeric. Every other value, including Area and the page markers, is kept as a
 * String, so any parsing is left to the caller. toString prints every field for logging.
 */
package com.solranex.freightstation.entity;

public class Search {

    /**
     * Image : 2     图片
     * Title :       公司名称
     * Address :     地址
     * Text : 社会车辆      主体文字
     * Area : [200,4300,500]      范围
     * Text2 : 绝缘车           主体文字2
     * Supply : 2              范围
     * page : 1                公司页面
     * page1 : 2                线路页面
     * Capacity : 需求           主体文字
     * page2 : 1                 需求页面
     * page3 : 5                 调车员页面
     */

    int Image;
    /**
     * These fields have package access, so code in the same package can read or overwrite them
     * directly without going through the setters.
     */
    String Title;
    String Address;
    String Text;
    String Area;
    String Text2;
    String Supply;
    String page;
    String page1;
    String Capacity;
    String page2;
    String page3;

    /**
     * Arguments are assigned in declaration order. Eleven of the twelve are Strings, so swapping
     * two of them still compiles but silently stores each value in the other's field.
     */
    public Search(int image, String title, String address, String text, String area, String text2, String supply, String page, String page1, String capacity, String page2, String page3) {
        Image = image;
        Title = title;
        Address = address;
        Text = text;
        Area = area;
        Text2 = text2;
        Supply = supply;
        this.page = page;
        this.page1 = page1;
        Capacity = capacity;
        this.page2 = page2;
        this.page3 = page3;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int Image) {
        this.Image = Image;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getText() {
        return Text;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getText2() {
        return Text2;
    }

    public void setText2(String Text2) {
        this.Text2 = Text2;
    }

    public String getSupply() {
        return Supply;
    }

    public void setSupply(String Supply) {
        this.Supply = Supply;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPage1() {
        return page1;
    }

    public void setPage1(String page1) {
        this.page1 = page1;
    }

    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String Capacity) {
        this.Capacity = Capacity;
    }

    public String getPage2() {
        return page2;
    }

    public void setPage2(String page2) {
        this.page2 = page2;
    }

    public String getPage3() {
        return page3;
    }

    public void setPage3(String page3) {
        this.page3 = page3;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null. Quoting the String fields
        // makes an empty value show as '' instead of vanishing. Image is printed without quotes.
        return "Search{" +
                "Image=" + Image +
                ", Title='" + Title + '\'' +
                ", Address='" + Address + '\'' +
                ", Text='" + Text + '\'' +
                ", Area='" + Area + '\'' +
                ", Text2='" + Text2 + '\'' +
                ", Supply='" + Supply + '\'' +
                ", page='" + page + '\'' +
                ", page1='" + page1 + '\'' +
                ", Capacity='" + Capacity + '\'' +
                ", page2='" + page2 + '\'' +
                ", page3='" + page3 + '\'' +
                '}';
    }

}
