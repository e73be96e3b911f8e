/*
 * Holds a table with one field in slot 0 that points to a DataBean table. It also provides a
 * finish method that writes the root offset, so getRootAsQuestionsBean can read the buffer back.
 */
package com.callatra.utils.flatbuffers;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class QuestionsBean extends Table {
  public static QuestionsBean getRootAsQuestionsBean(ByteBuffer _bb) { return getRootAsQuestionsBean(_bb, new QuestionsBean()); }
  public static QuestionsBean getRootAsQuestionsBean(ByteBuffer _bb, QuestionsBean obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.__init(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public QuestionsBean __init(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }

  public DataBean data() { return data(new DataBean()); }
  /**
   * Follows the stored relative offset from the field to the nested table, and returns null when
   * no data was added.
   */
  public DataBean data(DataBean obj) { int o = __offset(4); return o != 0 ? obj.__init(__indirect(o + bb_pos), bb) : null; }

  public static int createQuestionsBean(FlatBufferBuilder builder,
      int dataOffset) {
    builder.startTable(1);
    QuestionsBean.addData(builder, dataOffset);
    return QuestionsBean.endQuestionsBean(builder);
  }

  public static void startQuestionsBean(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void addData(FlatBufferBuilder builder, int dataOffset) { builder.addOffset(0, dataOffset, 0); }
  public static int endQuestionsBean(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  /**
   * Call this once, after endQuestionsBean. The finished bytes then start at the position of the
   * builder's data buffer.
   */
  public static void finishQuestionsBeanBuffer(FlatBufferBuilder builder, int offset) { builder.finish(offset); }
}
