package com.callatra.utils.flatbuffers;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * An entry of QuestionBean's delete vector. Its fields are not read anywhere.
 */
public final class DeleteBean extends Table {
  public DeleteBean __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
