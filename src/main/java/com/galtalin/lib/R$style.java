package com.galtalin.lib;

public final class R$style {
    public static final int BaseDialog = 2131886314;
    public static final int Dialog = 2131886322;
    public static final int SheetDialogAnimation;
    public static final int mydialog;

    static {
        SheetDialogAnimation = 2131886505;
        mydialog = 2131886972;
    }
}
