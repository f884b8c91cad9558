package media.tool.myphotocallerscreen.developer.AppContent.Activities;

class MainAdLoadListener extends com.google.android.gms.ads.m_2.a_2 {
    final MainActivity activity;

    MainAdLoadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a() {
        super.a();
    }
}
