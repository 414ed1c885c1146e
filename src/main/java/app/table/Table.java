package app.table;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Utf8;
import com.google.flatbuffers.Utf8Safe;

public abstract class Table {

  /**
   * The shared Utf8 default is created by the first Table constructed and reused after that.
   */
  public Table() {
    if (Utf8.getDefault() == null) {
      Utf8.setDefault(new Utf8Safe());
    }
  }

  public ByteBuffer buffer;
  public int vtable_start;
  public int vtable_length;
  public int pos;

  /**
   * Look up a field in the vtable.
   * @param vtableOffset An offset into the vtable within the byte buffer.
   */
  public final int __offset(int vtableOffset) {
    // An offset at or past the vtable length means the field is absent, so 0 is returned.
    return vtableOffset < vtable_length ? buffer.getShort(vtable_start + vtableOffset) : 0;
  }

  public final void init(int pos, ByteBuffer buffer) {
    this.buffer = buffer;
    if (buffer != null) {
      this.pos = pos;
      // The int stored at pos is a signed distance back to the vtable, so the vtable starts at pos
      // minus that value.
      int offset = this.pos - buffer.getInt(pos);
      this.vtable_start = offset;
      // The first short of the vtable is its length in bytes, which bounds __offset.
      this.vtable_length = buffer.getShort(this.vtable_start);
    } else {
      this.pos = 0;
      this.vtable_start = 0;
      this.vtable_length = 0;
    }
  }

}
