/*
 * Stand-in for the GDT ad SDK (an ad service that is not served): the error type of the ad
 * callbacks; the stand-in never reports one.
 */
package com.qq.e.comm.util;

public class AdError {
}
