package com.melmebex.modellib.data.model;

/**
 * WeChat user info from api.weixin.qq.com/sns/userinfo; none of its members is read.
 */
public class WXUserInfo implements TPUserInfo {
}
