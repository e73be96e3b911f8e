package com.callatra.utils.flatbuffers;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;

/**
 * An entry of UpdateBean's option vector. Its fields are not read anywhere.
 */
public final class OptionBean extends Table {
  public OptionBean __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
