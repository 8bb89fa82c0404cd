/*
 * Describes a condition on class_2680 values, given either as one block or as one tag, that is
 * read from serialized data through a single codec. Each variant turns its stored value into a
 * predicate through match(), so callers test states without knowing which form was given.
 */
package org.ralsatix.euclidsElements.construct.api.type;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Predicate;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.ralsatix.euclidsElements.util.EuclidsCodecs;

public interface Blockish {
    /**
     * Combines the tag and block codecs into one Blockish codec, with TagEntry.CODEC passed first.
     */
    Codec<Blockish> CODEC = EuclidsCodecs.merge(TagEntry.CODEC, BlockEntry.CODEC);

    Predicate<class_2680> match();

    record BlockEntry(class_2248 block) implements Blockish {
        /**
         * Reads and writes the block under the "block" key through the codec of
         * class_7923.field_41175.
         */
        static final Codec<BlockEntry> CODEC = RecordCodecBuilder.create(instance -> instance
                .group(
                        class_7923.field_41175.method_39673()
                                .fieldOf("block")
                                .forGetter(BlockEntry::block)
                )
                .apply(instance, BlockEntry::new)
        );

        @Override
        public Predicate<class_2680> match() {
            return blockState -> blockState.method_27852(block);
        }
    }

    record TagEntry(class_6862<class_2248> tag) implements Blockish {
        /**
         * Reads and writes the tag under the "tag" key through the tag-key codec built for
         * class_7924.field_41254.
         */
        static final Codec<TagEntry> CODEC = RecordCodecBuilder.create(instance -> instance
                .group(
                        class_6862.method_40090(class_7924.field_41254)
                                .fieldOf("tag")
                                .forGetter(TagEntry::tag)
                )
                .apply(instance, TagEntry::new)
        );

        @Override
        public Predicate<class_2680> match() {
            return blockState -> blockState.method_26164(tag);
        }
    }
}
