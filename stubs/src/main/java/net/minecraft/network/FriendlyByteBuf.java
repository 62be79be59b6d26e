// Stand-in for the game's packet buffer, over a netty ByteBuf.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) {
        this.source = source;
    }

    public FriendlyByteBuf writeInt(int v) {
        source.writeInt(v);
        return this;
    }

    public int readInt() {
        return source.readInt();
    }

    public FriendlyByteBuf writeBoolean(boolean v) {
        source.writeBoolean(v);
        return this;
    }

    public boolean readBoolean() {
        return source.readBoolean();
    }

    public FriendlyByteBuf writeDouble(double v) {
        source.writeDouble(v);
        return this;
    }

    public double readDouble() {
        return source.readDouble();
    }

    public FriendlyByteBuf m_130070_(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        // Writes an int byte count with no limit, where the game writes a VarInt and caps strings
        // at 32767 characters.
        source.writeInt(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public String m_130277_() {
        byte[] bytes = new byte[source.readInt()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
    }

    public BlockPos m_130135_() {
        return new BlockPos(readInt(), readInt(), readInt());
    }

    /** Writes each entry as its key, a type byte and its value; nested compounds recurse. */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        // A null tag throws here, where the game writes a marker that reads back as null; this
        // layout is also not the game's NBT format.
        writeInt(tag.m_128431_().size());
        for (String key : tag.m_128431_()) {
            m_130070_(key);
            Object v = tag.get(key);
            if (v instanceof Boolean b) {
                source.writeByte(1);
                writeBoolean(b);
            } else if (v instanceof Integer i) {
                source.writeByte(2);
                writeInt(i);
            } else if (v instanceof Number n) {
                source.writeByte(3);
                writeDouble(n.doubleValue());
            } else if (v instanceof UUID u) {
                source.writeByte(6);
                m_130070_(u.toString());
            } else if (v instanceof CompoundTag t) {
                source.writeByte(4);
                m_130079_(t);
            } else {
                source.writeByte(5);
                m_130070_(String.valueOf(v));
            }
        }
        return this;
    }

    public CompoundTag m_130260_() {
        CompoundTag tag = new CompoundTag();
        for (int n = readInt(); n > 0; n--) {
            String key = m_130277_();
            switch (source.readByte()) {
                case 1 -> tag.m_128379_(key, readBoolean());
                case 2 -> tag.m_128405_(key, readInt());
                case 3 -> tag.m_128347_(key, readDouble());
                case 4 -> tag.m_128365_(key, m_130260_());
                case 6 -> tag.m_128362_(key, UUID.fromString(m_130277_()));
                default -> tag.m_128359_(key, m_130277_());
            }
        }
        return tag;
    }
}
