package me.bakumon.library;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int bulletin_item_enter = 2130771994;
    public static final int bulletin_item_leave = 2130771995;

    private anim() {
    }
  }

  public static final class attr {
    public static final int bulletinEnterAnim = 2130903183;
    public static final int bulletinInterval = 2130903184;
    public static final int bulletinLeaveAnim = 2130903185;

    private attr() {
    }
  }

  public static final class drawable {
    public static final int icon_notice = 2131165360;
    public static final int simple_item_shape_bg = 2131165541;

    private drawable() {
    }
  }

  public static final class id {
    public static final int iv_image = 2131231054;
    public static final int tv_content = 2131231461;

    private id() {
    }
  }

  public static final class layout {
    public static final int simple_item = 2131427524;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 2131755036;

    private string() {
    }
  }

  public static final class styleable {
    public static final int[] BulletinView = {
      2130903183, 2130903184, 2130903185
    };
    public static final int BulletinView_bulletinEnterAnim = 0;
    public static final int BulletinView_bulletinInterval = 1;
    public static final int BulletinView_bulletinLeaveAnim = 2;

    private styleable() {
    }
  }
}
