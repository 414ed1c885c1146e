/*
 * Builds a FlatBuffers table with two int slots and checks through Table.__offset that a stored
 * field resolves to its value while a field past the vtable reads as absent.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.flatbuffers.FlatBufferBuilder;

import java.nio.ByteBuffer;

import org.junit.Test;

public class TableTest {

    @Test
    public void aFieldInTheVtableHasItsOffsetAndOnePastItHasNone() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        builder.startTable(2);
        builder.addInt(0, 42, 0);
        // Zero equals the default, so nothing is written for slot 1 and endTable trims it from the
        // vtable; its vtable offset 6 then lies past the end and __offset returns 0.
        builder.addInt(1, 0, 0);
        builder.finish(builder.endTable());
        ByteBuffer buffer = builder.dataBuffer();
        Table table = new Table() {
        };
        table.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);

        int offset = table.__offset(4);
        assertTrue(offset > 0);
        assertEquals(42, buffer.getInt(table.pos + offset));
        assertEquals(0, table.__offset(6));
    }
}
