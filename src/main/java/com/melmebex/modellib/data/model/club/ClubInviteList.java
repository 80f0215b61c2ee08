package com.melmebex.modellib.data.model.club;

import java.io.Serializable;

/**
 * Server data that the app only carries along; none of its members is read.
 */
public class ClubInviteList implements Serializable {
}
