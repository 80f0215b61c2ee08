package com.melmebex.modellib.data.model;

import java.io.Serializable;

/**
 * Server data that the app only carries along; none of its members is read.
 */
public class InviteResult implements Serializable {
}
