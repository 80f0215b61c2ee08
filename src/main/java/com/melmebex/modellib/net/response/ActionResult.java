package com.melmebex.modellib.net.response;

import java.io.Serializable;

/**
 * Reply of the endpoints that only act; no member of it is read.
 */
public class ActionResult implements Serializable {
}
