package app.config;

import java.awt.Font;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.geom.OrientedBox;
import app.geom.Rect;

/**
 * The state every label shares: text, font, configuration, size and box. The size comes from the
 * sizing part (M.s.YR) of the configuration; the box, relative to the owner's top left corner,
 * from whoever places the label.
 */
public abstract class BaseLabel implements AbstractLabel {
    static final Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 12);

    /**
     * Class objects are resolved on first use through loadClass and cached here.
     */
    static Class A2Class;
    static Class YtClass;
    static Class YRClass;
    static Class HClass;
    static Class qBClass;

    /**
     * The configuration whose parts size and paint this label.
     */
    ConfigEntry config;
    /**
     * The model type.
     */
    byte mode;
    byte positionCode;
    /**
     * 0 until the label is first sized, 1 once sized, 2 once placed, 3 once painted.
     */
    int state;
    /**
     * The label's size, as the sizer leaves it.
     */
    double width;
    double height;
    /**
     * The height of the box the label was last placed in.
     */
    double scale;
    boolean sizeDirty = true;
    /**
     * 0 keeps the measured size; 1 grows the label to its owner's width, 2 to its height, 3 both.
     */
    byte sizePolicy;
    /**
     * The label's box relative to the owner's top left corner.
     */
    OrientedBox viewTransform = new OrientedBox(0, 0, 0, 0);
    private boolean boundsDirty = true;
    private String text = "";
    private Font font = DEFAULT_FONT;

    BaseLabel() {
        config = getConfig();
    }

    ConfigEntry getConfig() {
        return config;
    }

    /**
     * The node the label belongs to; none for a bare label.
     */
    GraphNode getOwner() {
        return null;
    }

    /**
     * Takes text, font, configuration, size policy and model type from label.
     */
    public void copyFrom(BaseLabel label) {
        text = label.text;
        font = label.font;
        config = label.config;
        sizePolicy = label.sizePolicy;
        setModelType(label.getModelType());
        refresh();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        sizeDirty = true;
        refresh();
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
        sizeDirty = true;
        refresh();
    }

    public void setSizePolicy(byte policy) {
        sizePolicy = policy;
        refresh();
    }

    public byte getModelType() {
        return mode;
    }

    public void setModelType(byte type) {
        applyModelType(type);
    }

    /**
     * Records the model type; a label with models builds the model for it.
     */
    public void applyModelType(byte type) {
        mode = type;
        refresh();
    }

    /**
     * Records the position code; a label with models moves to that position.
     */
    public void setPosition(byte position) {
        positionCode = position;
        refresh();
    }

    /**
     * The position code; a label with models derives it from its value.
     */
    public byte getPositionCode() {
        return positionCode;
    }

    /**
     * Marks size and box out of date.
     */
    public void refresh() {
        sizeDirty = true;
        boundsDirty = true;
    }

    /**
     * Something about the label changed, so its box must be worked out anew.
     */
    public void onChanged() {
        boundsDirty = true;
    }

    public boolean isDirty() {
        return sizeDirty;
    }

    /**
     * Sizes the label through the sizing part of its configuration.
     */
    public void validate() {
        Object sizer = config == null ? null : config.sizer;
        if (!(sizer instanceof LabelSizer)) {
            sizer = LabelSizers.DEFAULT;
        }
        ((LabelSizer) sizer).sizeLabel(this, LabelSizers.FONT_CONTEXT);
        sizeDirty = false;
        if (state < 1) {
            state = 1;
        }
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
        boundsDirty = true;
    }

    public double getTextWidth() {
        return width;
    }

    public double getTextHeight() {
        return height;
    }

    public boolean needsBoundsUpdate() {
        return boundsDirty;
    }

    /**
     * Places the box anew for the owner, through copyBounds.
     */
    public abstract void updateBounds();

    /**
     * Takes box, relative to the owner's top left corner, as the label's box.
     */
    public void copyBounds(OrientedBox box) {
        viewTransform = box;
        scale = box.getHeight();
        boundsDirty = false;
        if (state < 2) {
            state = 2;
        }
    }

    /**
     * The box relative to the owner's top left corner; a label with an owner is sized and placed
     * first if it is out of date.
     */
    public OrientedBox getLabelBox() {
        if (getOwner() != null) {
            if (isDirty()) {
                validate();
            }
            if (needsBoundsUpdate()) {
                updateBounds();
            }
        }
        return viewTransform;
    }

    /**
     * Puts the upright box of the label's size with its top left corner at (x, y), relative to
     * the owner's top left corner.
     */
    public void setLocation(double x, double y) {
        viewTransform = new OrientedBox(x, y + height, width, height);
        scale = height;
    }

    /**
     * The bounds of the box in graph coordinates.
     */
    public Rect getBoundsRect() {
        GraphNode owner = getOwner();
        if (owner == null) {
            return viewTransform.getBounds();
        }
        return viewTransform.boxAt(owner.getX(), owner.getY()).getBounds();
    }

    /**
     * Writes text, model type, position code, the box's top left corner and the size policy. A
     * label with an owner is sized and placed first, so the corner is the current one.
     */
    public void writeData(ObjectOutputStream out) throws IOException {
        Rect box = getLabelBox().getBounds();
        out.writeUTF(text);
        out.writeByte(mode);
        out.writeByte(getPositionCode());
        out.writeDouble(box.x);
        out.writeDouble(box.y);
        out.writeByte(sizePolicy);
    }

    public void readData(ObjectInputStream in) throws IOException, ClassNotFoundException {
        setText(in.readUTF());
        setModelType(in.readByte());
        byte position = in.readByte();
        double x = in.readDouble();
        double y = in.readDouble();
        setSizePolicy(in.readByte());
        setPosition(position);
        setLocation(x, y);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
