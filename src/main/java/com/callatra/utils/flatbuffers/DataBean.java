package com.callatra.utils.flatbuffers;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * The data table of QuestionsBean. Its fields are not read anywhere.
 */
public final class DataBean extends Table {
  public DataBean __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
