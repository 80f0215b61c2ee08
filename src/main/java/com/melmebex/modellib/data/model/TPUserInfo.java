/*
 * Marker type with no methods; implementers such as QQUserInfo become Serializable through it.
 */
package com.melmebex.modellib.data.model;

import java.io.Serializable;

public interface TPUserInfo extends Serializable {}
