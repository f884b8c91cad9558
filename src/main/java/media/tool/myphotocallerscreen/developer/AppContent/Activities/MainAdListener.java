package media.tool.myphotocallerscreen.developer.AppContent.Activities;

class MainAdListener extends com.google.android.gms.ads.b_2 {
    final MainActivity activity;

    MainAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void d() {
        super.d();
    }
}
