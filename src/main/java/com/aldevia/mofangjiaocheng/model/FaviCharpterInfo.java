/*
 * Records a favourite as three integers: a source code, a chapter id and a chapter detail id.
 */
package com.aldevia.mofangjiaocheng.model;

public class FaviCharpterInfo {
    public int mFrom;
    public int mCharpterId;
    public int mCharpterDetailId;

    public FaviCharpterInfo(int from, int charpterId, int charpterDetailId) {
        mFrom = from;
        mCharpterId = charpterId;
        mCharpterDetailId = charpterDetailId;
    }
}
