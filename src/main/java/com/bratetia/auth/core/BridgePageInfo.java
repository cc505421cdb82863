/*
 * Carries a web page's display settings (navigation bar, status bar, title, button visibility and
 * spacing, page URLs and whether back presses are allowed) and lets them cross Android component
 * boundaries as a Parcelable. Fields start from their initializer defaults and are changed one at
 * a time through setters. Only some fields can be read back through getters. writeToParcel
 * flattens every field in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.bratetia.auth.core;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 页面配置信息，用于配置导航栏，状态栏，标题等页面设定、
 */
public class BridgePageInfo implements Parcelable {
  /**
   * 隐藏导航栏
   */
  private boolean navBarHidden = false;
  /**
   * 右按钮
   */
  private boolean showRightMenu = true;
  /**
   * 左按钮
   */
  private boolean showLeftMenu = true;
  /**
   * By default the back button is shown and the more and close buttons are hidden; each flag is
   * written to the Parcel as a single byte.
   */
  private boolean showMore = false;
  private boolean showClose = false;
  /**
   * Starts true, so a page built with the no-arg constructor shows a back button until
   * setShowBack(false) is called.
   */
  private boolean showBack = true;

  /**
   * 状态栏：前景色
   */
  private int statusBarTintColor;
  /**
   * 状态栏：背景色
   */
  private int statusBarBgColor = Color.WHITE;
  /**
   * 是否显示状态栏
   */
  private boolean showStatusBar = true;
  /**
   * 导航栏：背景色
   */
  private int navBarBgColor = Color.WHITE;
  /**
   * 导航栏： 按钮的颜色
   */
  private int navBarTintColor = Color.BLACK;
  /**
   * 标题的字体颜色
   */
  private int titleTextColor = Color.BLACK;
  /**
   * 标题
   */
  private String titleText;
  /**
   * 标题字体大小
   */
  private int titleTextSize;

  /**
   * 导航栏按钮文字大小
   */
  private int navBarBtnTextSize;

  /**
   * 自定义按钮间距
   */
  private int customItemSpacing = -1;

  /**
   * 关闭按钮间距
   */
  private int closeItemSpacing = -1;

  /**
   * 回退按钮title
   */
  private String backBtnTitle;
  /**
   * 是否显示滚动条
   */
  private boolean scrollbarEnabled;
  /**
   * 是否全屏
   */
  private boolean fullScreen;

  /**
   * 页面Host
   */
  private String pageHost;
  /**
   * 页面Url
   */
  private String pageUrl;

  /**
   * pageId
   */
  private String pageId;

  /**
   * 页面初始Url
   */
  private String firstPageUrl;

  /**
   * 页面是否允许back事件
   */
  private boolean allowBackPressed = true;

  /**
   * Keeps the field initializer defaults: navigation bar visible, white status and navigation
   * backgrounds, black tint and title, spacings of -1, back presses allowed, and zero sizes and
   * null strings everywhere else.
   */
  public BridgePageInfo() {
  }

  /**
   * Must read exactly the types and order that writeToParcel writes. A field added to one method
   * but not the other shifts every later value, so for example pageUrl would land in pageHost.
   */
  protected BridgePageInfo(Parcel in) {
    // Booleans travel as one byte each, and any nonzero byte reads back as true.
    navBarHidden = in.readByte() != 0;
    showRightMenu = in.readByte() != 0;
    showLeftMenu = in.readByte() != 0;
    showMore = in.readByte() != 0;
    showClose = in.readByte() != 0;
    showBack = in.readByte() != 0;
    // statusBarTintColor has no initializer, so unless it is set it is 0, which as an ARGB color
    // int is fully transparent.
    statusBarTintColor = in.readInt();
    statusBarBgColor = in.readInt();
    showStatusBar = in.readByte() != 0;
    navBarBgColor = in.readInt();
    navBarTintColor = in.readInt();
    titleTextColor = in.readInt();
    // readString returns null when null was written, so unset strings stay null after the round
    // trip.
    titleText = in.readString();
    titleTextSize = in.readInt();
    navBarBtnTextSize = in.readInt();
    customItemSpacing = in.readInt();
    closeItemSpacing = in.readInt();
    backBtnTitle = in.readString();
    scrollbarEnabled = in.readByte() != 0;
    fullScreen = in.readByte() != 0;
    pageHost = in.readString();
    pageUrl = in.readString();
    pageId = in.readString();
    firstPageUrl = in.readString();
    allowBackPressed = in.readByte() != 0;
  }

  public String getBackBtnTitle() {
    return backBtnTitle;
  }

  public void setCloseItemSpacing(int closeItemSpacing) {
    this.closeItemSpacing = closeItemSpacing;
  }

  public void setBackBtnTitle(String backBtnTitle) {
    this.backBtnTitle = backBtnTitle;
  }

  public void setAllowBackPressed(boolean allowBackPressed) {
    this.allowBackPressed = allowBackPressed;
  }

  /**
   * Returns -1 unless setCloseItemSpacing was called, and the -1 survives a Parcel round trip
   * unchanged.
   */
  public int getCloseItemSpacing() {
    return closeItemSpacing;
  }

  public void setCustomItemSpacing(int customItemSpacing) {
    this.customItemSpacing = customItemSpacing;
  }

  public void setFirstPageUrl(String firstPageUrl) {
    this.firstPageUrl = firstPageUrl;
  }

  public void setFullScreen(boolean fullScreen) {
    this.fullScreen = fullScreen;
  }

  /**
   * Returns -1 unless setCustomItemSpacing was called, which keeps an unset spacing apart from an
   * explicit spacing of 0.
   */
  public int getCustomItemSpacing() {
    return customItemSpacing;
  }

  public void setPageHost(String pageHost) {
    this.pageHost = pageHost;
  }

  public void setNavBarHidden(boolean navBarHidden) {
    this.navBarHidden = navBarHidden;
  }

  public void setNavBarBgColor(int navBarBgColor) {
    this.navBarBgColor = navBarBgColor;
  }

  public String getFirstPageUrl() {
    return firstPageUrl;
  }

  public void setPageUrl(String pageUrl) {
    this.pageUrl = pageUrl;
  }

  public void setShowBack(boolean showBack) {
    this.showBack = showBack;
  }

  public void setNavBarBtnTextSize(int navBarBtnTextSize) {
    this.navBarBtnTextSize = navBarBtnTextSize;
  }

  /**
   * Returns 0 because the flattened form holds only primitives and strings and no file
   * descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Colors are raw ARGB ints. The white default reads back as -1 (0xFFFFFFFF), and black reads
   * back as 0xFF000000.
   */
  public int getNavBarBgColor() {
    return navBarBgColor;
  }

  public void setTitleText(String titleText) {
    this.titleText = titleText;
  }

  public void setShowClose(boolean showClose) {
    this.showClose = showClose;
  }

  public int getNavBarTintColor() {
    return navBarTintColor;
  }

  public void setNavBarTintColor(int navBarTintColor) {
    this.navBarTintColor = navBarTintColor;
  }

  public int getNavBarBtnTextSize() {
    return navBarBtnTextSize;
  }

  public void setShowMore(boolean showMore) {
    this.showMore = showMore;
  }

  public void setStatusBarBgColor(int statusBarBgColor) {
    this.statusBarBgColor = statusBarBgColor;
  }

  public void setShowStatusBar(boolean showStatusBar) {
    this.showStatusBar = showStatusBar;
  }

  public void setStatusBarTintColor(int statusBarTintColor) {
    this.statusBarTintColor = statusBarTintColor;
  }

  public String getPageHost() {
    return pageHost;
  }

  public void setTitleTextColor(int titleTextColor) {
    this.titleTextColor = titleTextColor;
  }

  public String getPageUrl() {
    return pageUrl;
  }

  public void setTitleTextSize(int titleTextSize) {
    this.titleTextSize = titleTextSize;
  }

  public int getStatusBarBgColor() {
    return statusBarBgColor;
  }

  public int getStatusBarTintColor() {
    return statusBarTintColor;
  }

  public String getTitleText() {
    return titleText;
  }

  public int getTitleTextColor() {
    return titleTextColor;
  }

  public int getTitleTextSize() {
    return titleTextSize;
  }

  /**
   * True by default, so back presses stay allowed until setAllowBackPressed(false) is called.
   */
  public boolean isAllowBackPressed() {
    return allowBackPressed;
  }

  public boolean isFullScreen() {
    return fullScreen;
  }

  public boolean isNavBarHidden() {
    return navBarHidden;
  }

  public boolean isShowBack() {
    return showBack;
  }

  public boolean isShowLeftMenu() {
    return showLeftMenu;
  }

  public boolean isShowMore() {
    return showMore;
  }

  public boolean isShowRightMenu() {
    return showRightMenu;
  }

  public boolean isShowStatusBar() {
    return showStatusBar;
  }

  /**
   * Prints all 25 fields. Colors appear as signed ints, so the white default prints as -1, and
   * allowBackPressed is wrapped in quotes like the string fields.
   */
  @Override
  public String toString() {
    return "BridgePageInfoBean{" +
      "navBarHidden=" + navBarHidden +
      ", showRightMenu=" + showRightMenu +
      ", showLeftMenu=" + showLeftMenu +
      ", showMore=" + showMore +
      ", showClose=" + showClose +
      ", showBack=" + showBack +
      ", statusBarTintColor=" + statusBarTintColor +
      ", statusBarBgColor=" + statusBarBgColor +
      ", showStatusBar=" + showStatusBar +
      ", navBarBgColor=" + navBarBgColor +
      ", navBarTintColor=" + navBarTintColor +
      ", titleTextColor=" + titleTextColor +
      ", titleText='" + titleText + '\'' +
      ", titleTextSize=" + titleTextSize +
      ", navBarBtnTextSize=" + navBarBtnTextSize +
      ", customItemSpacing=" + customItemSpacing +
      ", closeItemSpacing=" + closeItemSpacing +
      ", backBtnTitle='" + backBtnTitle + '\'' +
      ", scrollbarEnabled=" + scrollbarEnabled +
      ", fullScreen=" + fullScreen +
      ", pageHost='" + pageHost + '\'' +
      ", pageUrl='" + pageUrl + '\'' +
      ", pageId='" + pageId + '\'' +
      ", firstPageUrl='" + firstPageUrl + '\'' +
      ", allowBackPressed='" + allowBackPressed + '\'' +
      '}';
  }

  /**
   * flags is ignored. The write order here is the wire format that the Parcel constructor depends
   * on, so any reordering must be mirrored there.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Each boolean becomes the byte 1 or 0, which the constructor turns back into a boolean with a
    // != 0 test.
    dest.writeByte((byte) (navBarHidden ? 1 : 0));
    dest.writeByte((byte) (showRightMenu ? 1 : 0));
    dest.writeByte((byte) (showLeftMenu ? 1 : 0));
    dest.writeByte((byte) (showMore ? 1 : 0));
    dest.writeByte((byte) (showClose ? 1 : 0));
    dest.writeByte((byte) (showBack ? 1 : 0));
    dest.writeInt(statusBarTintColor);
    dest.writeInt(statusBarBgColor);
    dest.writeByte((byte) (showStatusBar ? 1 : 0));
    dest.writeInt(navBarBgColor);
    dest.writeInt(navBarTintColor);
    dest.writeInt(titleTextColor);
    // writeString accepts null, so an unset titleText is written as null and read back as null.
    dest.writeString(titleText);
    dest.writeInt(titleTextSize);
    dest.writeInt(navBarBtnTextSize);
    dest.writeInt(customItemSpacing);
    dest.writeInt(closeItemSpacing);
    dest.writeString(backBtnTitle);
    dest.writeByte((byte) (scrollbarEnabled ? 1 : 0));
    dest.writeByte((byte) (fullScreen ? 1 : 0));
    dest.writeString(pageHost);
    dest.writeString(pageUrl);
    dest.writeString(pageId);
    dest.writeString(firstPageUrl);
    dest.writeByte((byte) (allowBackPressed ? 1 : 0));
  }

  /**
   * Android looks up this public static field named CREATOR when it unparcels the class.
   * createFromParcel delegates to the Parcel constructor, and newArray returns a typed
   * BridgePageInfo array of the requested size.
   */
  public static final Parcelable.Creator<BridgePageInfo> CREATOR = new Creator() {
    @Override
    public Object createFromParcel(Parcel source) {
      return new BridgePageInfo(source);
    }

    @Override
    public Object[] newArray(int size) {
      return new BridgePageInfo[size];
    }
  };
}
