// Stand-in for SnsPlatform of the Umeng share SDK (com.umeng.socialize.shareboard): a button of
// the share board; custom buttons are told apart by mKeyword.
package com.umeng.socialize.shareboard;

public class SnsPlatform {

    public final String mShowWord;
    public final String mKeyword;

    public SnsPlatform(String showWord, String keyword) {
        this.mShowWord = showWord;
        this.mKeyword = keyword;
    }
}
