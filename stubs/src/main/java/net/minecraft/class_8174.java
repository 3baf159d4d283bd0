// Stand-in for Minecraft's brushable block entity; its fields are open to set up a scene.
package net.minecraft;

public class class_8174 extends class_2586 {

    public class_1799 field_42812 = class_1799.field_8037;
    public class_5321<class_52> field_42814;
    public long field_42815;
}
