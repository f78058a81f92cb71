/*
 * Builds one object graph. The constructor assigns the td3 supplier fields from appComponent,
 * module, appContext and appModule in dependency order, gathers listener suppliers into sets
 * through pd3 builders, and hands each set to the supplier that receives it. The accessor
 * overrides then call get() on these suppliers, or combine several of them into a new v22, p22 or
 * im1. lifecycleState is one w41 instance shared by three listener suppliers, and responseHolder
 * is an ed3 that is filled late to close a dependency cycle.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class DependencyGraphComponent extends xh1 {
    /**
     * Used by i(), which rebuilds an ni1 from it; the constructor also derives viewSupplier,
     * adStoreSupplier and adUnitStore from it.
     */
    public final hi1 appContext;
    /**
     * Source of most outside inputs, which come either from static xv0 methods applied to it or
     * from static vv0 methods applied to its w2 field.
     */
    public final xv0 appComponent;
    /**
     * Read by rawJsonSupplier, eventHandler, configJsonSupplier, settingsSupplier,
     * moduleContentListenerSupplier and eventConfigSupplier, and again by i() through dh1.a.
     */
    public final ah1 appModule;
    public td3<fd0> appScope;

    /**
     * The field initializer runs before the constructor body, so this instance already exists when
     * timerSupplier, lifecycleLoggerListenerSupplier and mediaListenerSupplier each receive it.
     */
    public final w41 lifecycleState = new w41();

    public td3<xj2> sourceProvider;
    public td3<JSONObject> rawJsonSupplier;
    public td3<ci1> eventDispatcher;
    public td3<zh1> eventHandler;
    public td3<JSONObject> configJsonSupplier;
    public td3<tp3> statsTaskSupplier;
    public td3<wy0> cacheSupplier;
    public td3<ty0> sessionSupplier;
    public td3<yy0> networkSupplier;
    public td3<Set<nd1<o71>>> interceptorSet;
    public td3 clockSupplier;
    public td3<nd1<o71>> timerSupplier;
    public td3<Set<nd1<o71>>> configListenerSet;
    public td3<n71> configSupplier;
    public td3<m91> detailsStoreSupplier;
    public td3<nd1<s61>> requestListenerSupplier;
    public td3<nk2> parserSupplier;
    public td3<dk2> tokenSupplier;
    public td3<zk2> sessionStoreSupplier;
    public td3<View> viewSupplier;
    public td3<py0> requestSupplier;
    public td3<nd1<s61>> requestCacheListenerSupplier;
    public td3<Set<nd1<s61>>> analyticsListenerSet;
    public td3<t71> analyticsSupplier;
    public td3<dq1> adapterSupplier;
    public td3<jv1> tasksSupplier;
    public td3<nd1<yu3>> bannerListenerSupplier;
    public td3<nd1<yu3>> interstitialListenerSupplier;
    public td3<nd1<yu3>> rewardListenerSupplier;
    public td3<Set<nd1<yu3>>> rewardListenerSet;
    public td3<r61> rewardSupplier;
    public td3<Set<nd1<l71>>> networkContentListenerSet;
    public td3<nd1<l71>> adUnitListenerSupplier;
    public td3<nd1<l71>> storeContentListenerSupplier;
    public td3<nd1<b91>> nativeAdListenerSupplier;
    public td3<c52> adRequestFactory;
    public td3<nd1<b91>> nativeListenerSupplier;
    public td3<Set<nd1<b91>>> nativeListenerSet;
    public td3<w81> nativeSupplier;
    public td3<nd1<l71>> loaderContentListenerSupplier;
    public td3<nd1<l71>> requestContentListenerSupplier;
    public td3<vh1> adStoreSupplier;
    public td3<uj1> storeTaskSupplier;
    public td3<nd1<l71>> moduleContentListenerSupplier;
    public td3<Set<nd1<l71>>> contentListenerSet;
    public td3<k71> contentSupplier;
    public td3<vd1> signalsSupplier;
    public td3<nd1<sd1>> signalsListenerSupplier;
    public td3<Set<nd1<sd1>>> signalsListenerSet;
    public td3<rd1> adSupplier;
    public td3<nd1<j81>> lifecycleLoggerListenerSupplier;
    public td3<nd1<j81>> requestLoggerListenerSupplier;
    public td3<Set<nd1<j81>>> loggerListenerSet;
    public td3<d81> loggerSupplier;
    public td3<t31> mediaSupplier;
    public td3<nd1<as>> mediaListenerSupplier;
    public td3<nd1<as>> storeMediaListenerSupplier;
    public td3<Set<nd1<as>>> mediaListenerSet;
    public td3<r81> mediaEventSupplier;
    public td3<Set<nd1<fq.a>>> externalListenerSet;
    public td3<ce1> externalEventSupplier;
    public td3<nd1<ab1>> rtbListenerSupplier;
    public td3<Set<nd1<ab1>>> rtbListenerSet;
    public td3<wa1> rtbSupplier;
    public td3<nd1<h71>> storeRewardedListenerSupplier;
    public td3<nd1<h71>> requestRewardedListenerSupplier;
    public td3<Set<nd1<h71>>> rewardedListenerSet;
    public td3<d71> rewardedSupplier;
    public td3<nd1<w61>> completionListenerSupplier;
    public td3<Set<nd1<w61>>> completionListenerSet;
    public td3<z61> completionSupplier;
    public td3<String> stringSupplier;
    public td3<n61> dataSupplier;
    public td3<y21> adLoadSupplier;
    public td3<lm1> settingsSupplier;
    public td3<zi1> signalsTaskSupplier;
    public td3<Set<nd1<wp3>>> networkTaskListenerSet;
    public td3<Set<nd1<wp3>>> taskListenerSet;
    public td3<ld1> rendererSupplier;
    public td3<ug1> signalsCollectorSupplier;
    public td3<di1> eventConfigSupplier;
    public td3<tp3> fallbackStatsTaskSupplier;
    public td3<mz0> deviceSignalsSupplier;
    public td3<aj1> adConfigSupplier;
    public td3<ij1> settingsConfigSupplier;
    public td3<kh1> requestConfigSupplier;
    public td3<uh1> contextHolder;
    public td3<ri1> requestHolder;
    public td3<mh1> responseHolder;
    public td3<dm1> rendererHolder;
    public td3<bm1> mediatorHolder;
    public td3<gm1> reporterHolder;
    public td3<wl1> storeSupplier;
    public td3<fm1> feedSupplier;
    public td3<em0> adUnitStore;
    public td3<sm1> poolSupplier;
    public td3<ld1> rendererCollector;
    public td3<nl1> adapterStoreSupplier;

    public DependencyGraphComponent(xv0 appComponent, m31 module, hi1 appContext, ah1 appModule) {
        this.appComponent = appComponent;
        this.appContext = appContext;
        this.appModule = appModule;
        // Fields not yet assigned are still null, so each line below may pass on only suppliers
        // assigned above it; moving a line above one of its inputs would hand that input over as
        // null. responseHolder is the one input passed on before it is filled.
        appScope = id3.a(iz0.a(vv0.K(appComponent.w2)));
        sourceProvider = p31.a(module);
        rawJsonSupplier = new ch1(appModule);
        eventDispatcher = id3.a(new ei1(sourceProvider, rawJsonSupplier));
        eventHandler = new bh1(appModule, eventDispatcher);
        configJsonSupplier = id3.a(new zg1(appModule, eventHandler));
        statsTaskSupplier = id3.a(fz0.a(sourceProvider, vv0.i0(appComponent.w2), configJsonSupplier, mg1.a()));
        cacheSupplier = id3.a(az0.a(xv0.e(appComponent), statsTaskSupplier));
        sessionSupplier = id3.a(dz0.a(statsTaskSupplier, appScope, (td3) ln2.a()));
        networkSupplier = id3.a(ez0.a(appScope, cacheSupplier, vv0.D(appComponent.w2), sessionSupplier,
                vv0.n0(appComponent.w2)));
        // networkSupplier backs three set suppliers built from the same three inputs:
        // interceptorSet here, networkContentListenerSet and networkTaskListenerSet.
        interceptorSet = id3.a(hz0.a(networkSupplier, (td3) nn2.a(), configJsonSupplier));
        clockSupplier = id3.a(w51.a(xv0.y(appComponent), sourceProvider, vv0.J(appComponent.w2)));
        // Pairs the shared lifecycleState with clockSupplier; lifecycleLoggerListenerSupplier is
        // later built from the same two inputs through l51 instead of i51.
        timerSupplier = id3.a(i51.a(lifecycleState, clockSupplier));

        // Each pd3.a(x, y) call here matches x a() calls and y b() calls; this builder gets one
        // a() and three b() calls, hence (1, 3). Fields passed to a() hold a single nd1 listener
        // and fields passed to b() hold a Set; c() yields the set supplier that u71 receives.
        rd3 configBuilder = pd3.a(1, 3);
        configBuilder.b(xv0.A(appComponent));
        configBuilder.b(xv0.z(appComponent));
        configBuilder.b(interceptorSet);
        configBuilder.a(timerSupplier);
        configListenerSet = configBuilder.c();
        configSupplier = id3.a(u71.a(configListenerSet));

        detailsStoreSupplier = id3.a(qa1.a());
        // First of six listener suppliers built from detailsStoreSupplier and vv0.D. The other
        // five are the interstitial, storeContent, nativeAd, storeMedia and storeRewarded
        // suppliers.
        requestListenerSupplier = id3.a(y41.a(detailsStoreSupplier, vv0.D(appComponent.w2)));
        parserSupplier = q31.a(module);
        tokenSupplier = r31.a(module);
        sessionStoreSupplier = id3.a(dl2.a(vv0.L(appComponent.w2), vv0.Z(appComponent.w2), sourceProvider,
                tokenSupplier));
        viewSupplier = oi1.a(appContext);
        // Takes eleven inputs and is the common source of five listener suppliers: requestCache,
        // reward, requestContent, requestLogger and requestRewarded. Each of them is built with an
        // nn2.a() supplier beside it.
        requestSupplier = id3.a(qy0.a(xv0.e(appComponent), (td3) nn2.a(), vv0.B(appComponent.w2), parserSupplier,
                sourceProvider, xv0.B(appComponent), sessionStoreSupplier, viewSupplier, vv0.o0(appComponent.w2),
                xv0.C(appComponent), vv0.M(appComponent.w2)));
        requestCacheListenerSupplier = n41.a(requestSupplier, (td3) nn2.a());

        // Three a() calls and two b() calls, matching (3, 2); the two suppliers added last are
        // built in this constructor and the rest come from appComponent.
        rd3 analyticsBuilder = pd3.a(3, 2);
        analyticsBuilder.a(xv0.F(appComponent));
        analyticsBuilder.b(xv0.E(appComponent));
        analyticsBuilder.b(xv0.D(appComponent));
        analyticsBuilder.a(requestListenerSupplier);
        analyticsBuilder.a(requestCacheListenerSupplier);
        analyticsListenerSet = analyticsBuilder.c();
        analyticsSupplier = id3.a(c81.a(analyticsListenerSet));

        // adapterSupplier and tasksSupplier are paired in four listener suppliers (banner, adUnit,
        // rtb and completion), each built with nn2.a() between them.
        adapterSupplier = id3.a(gq1.a(xv0.e(appComponent), vv0.q0(appComponent.w2), vv0.s0(appComponent.w2),
                parserSupplier, sourceProvider, vv0.L(appComponent.w2)));
        tasksSupplier = id3.a(mv1.a(xv0.e(appComponent), vv0.q0(appComponent.w2), parserSupplier, sourceProvider,
                vv0.L(appComponent.w2), vv0.k0(appComponent.w2), xv0.G(appComponent)));
        bannerListenerSupplier = id3.a(g51.a(adapterSupplier, (td3) nn2.a(), tasksSupplier));
        interstitialListenerSupplier = id3.a(v41.a(detailsStoreSupplier, vv0.D(appComponent.w2)));
        rewardListenerSupplier = o41.a(requestSupplier, (td3) nn2.a());

        // Five a() calls and two b() calls, matching (5, 2); three suppliers built here join four
        // contributions from appComponent before t61 receives the set.
        rd3 rewardBuilder = pd3.a(5, 2);
        rewardBuilder.a(xv0.K(appComponent));
        rewardBuilder.a(xv0.J(appComponent));
        rewardBuilder.b(xv0.I(appComponent));
        rewardBuilder.b(xv0.H(appComponent));
        rewardBuilder.a(bannerListenerSupplier);
        rewardBuilder.a(interstitialListenerSupplier);
        rewardBuilder.a(rewardListenerSupplier);
        rewardListenerSet = rewardBuilder.c();
        rewardSupplier = id3.a(t61.a(rewardListenerSet));

        networkContentListenerSet = id3.a(gz0.a(networkSupplier, (td3) nn2.a(), configJsonSupplier));
        adUnitListenerSupplier = id3.a(j51.a(adapterSupplier, (td3) nn2.a(), tasksSupplier));
        storeContentListenerSupplier = id3.a(z41.a(detailsStoreSupplier, vv0.D(appComponent.w2)));
        nativeAdListenerSupplier = id3.a(d51.a(detailsStoreSupplier, vv0.D(appComponent.w2)));
        // Used here for nativeListenerSupplier, and passed again as the last input to the supplier
        // that fills responseHolder.
        adRequestFactory = id3.a(ki1.a());
        nativeListenerSupplier = mi1.a(adRequestFactory, (td3) nn2.a());

        // Two a() calls and one b() call, matching (2, 1). nativeSupplier also becomes the source
        // of loaderContentListenerSupplier, so this set reaches the content set below.
        rd3 nativeBuilder = pd3.a(2, 1);
        nativeBuilder.b(xv0.L(appComponent));
        nativeBuilder.a(nativeAdListenerSupplier);
        nativeBuilder.a(nativeListenerSupplier);
        nativeListenerSet = nativeBuilder.c();
        nativeSupplier = id3.a(y81.a(nativeListenerSet, sourceProvider));
        loaderContentListenerSupplier = v31.a(nativeSupplier, (td3) nn2.a());
        requestContentListenerSupplier = p41.a(requestSupplier, (td3) nn2.a());
        adStoreSupplier = ni1.a(appContext);
        // Combines adStoreSupplier with eventHandler; moduleContentListenerSupplier then pairs it
        // with appModule and becomes the last contribution to the content set.
        storeTaskSupplier = id3.a(new sj1(adStoreSupplier, eventHandler));
        moduleContentListenerSupplier = new ih1(appModule, storeTaskSupplier);

        // Seven single listeners go in through a() and three sets through b(), matching (7, 3);
        // networkContentListenerSet is the only set contribution built in this constructor.
        rd3 contentBuilder = pd3.a(7, 3);
        contentBuilder.a(xv0.P(appComponent));
        contentBuilder.a(xv0.O(appComponent));
        contentBuilder.b(xv0.N(appComponent));
        contentBuilder.b(xv0.M(appComponent));
        contentBuilder.b(networkContentListenerSet);
        contentBuilder.a(adUnitListenerSupplier);
        contentBuilder.a(storeContentListenerSupplier);
        contentBuilder.a(loaderContentListenerSupplier);
        contentBuilder.a(requestContentListenerSupplier);
        contentBuilder.a(moduleContentListenerSupplier);
        contentListenerSet = contentBuilder.c();
        contentSupplier = id3.a(m71.a(contentListenerSet));

        signalsSupplier = id3.a(ud1.a(sourceProvider, vv0.Z(appComponent.w2)));
        signalsListenerSupplier = l41.a(signalsSupplier, (td3) nn2.a());
        // One a() call and one b() call, matching (1, 1).
        rd3 signalsBuilder = pd3.a(1, 1);
        signalsBuilder.b(xv0.Q(appComponent));
        signalsBuilder.a(signalsListenerSupplier);
        signalsListenerSet = signalsBuilder.c();
        adSupplier = id3.a(td1.a(signalsListenerSet));

        lifecycleLoggerListenerSupplier = id3.a(l51.a(lifecycleState, clockSupplier));
        requestLoggerListenerSupplier = s41.b(requestSupplier, (td3) nn2.a());
        // Six a() calls and three b() calls, matching (6, 3); the a() calls are split around the
        // b() calls, so they must be counted by method, not by position.
        rd3 loggerBuilder = pd3.a(6, 3);
        loggerBuilder.a(xv0.f(appComponent));
        loggerBuilder.a(xv0.W(appComponent));
        loggerBuilder.a(xv0.V(appComponent));
        loggerBuilder.b(xv0.U(appComponent));
        loggerBuilder.b(xv0.T(appComponent));
        loggerBuilder.b(xv0.S(appComponent));
        loggerBuilder.a(xv0.R(appComponent));
        loggerBuilder.a(lifecycleLoggerListenerSupplier);
        loggerBuilder.a(requestLoggerListenerSupplier);
        loggerListenerSet = loggerBuilder.c();
        loggerSupplier = id3.a(f81.a(loggerListenerSet));

        mediaSupplier = id3.a(s31.a(analyticsSupplier));
        mediaListenerSupplier = f51.a(lifecycleState, mediaSupplier);
        storeMediaListenerSupplier = id3.a(b51.a(detailsStoreSupplier, vv0.D(appComponent.w2)));
        rd3 mediaBuilder = pd3.a(2, 1);
        mediaBuilder.b(xv0.g(appComponent));
        mediaBuilder.a(mediaListenerSupplier);
        mediaBuilder.a(storeMediaListenerSupplier);
        mediaListenerSet = mediaBuilder.c();
        mediaEventSupplier = id3.a(x81.a(mediaListenerSet));

        // No a() calls gives (0, 1); externalEventSupplier receives only what xv0.h contributes.
        rd3 externalBuilder = pd3.a(0, 1);
        externalBuilder.b(xv0.h(appComponent));
        externalListenerSet = externalBuilder.c();
        externalEventSupplier = id3.a(ie1.a(externalListenerSet));

        rtbListenerSupplier = id3.a(h51.a(adapterSupplier, (td3) nn2.a(), tasksSupplier));
        rd3 rtbBuilder = pd3.a(1, 0);
        rtbBuilder.a(rtbListenerSupplier);
        rtbListenerSet = rtbBuilder.c();
        rtbSupplier = id3.a(bb1.a(rtbListenerSet));

        storeRewardedListenerSupplier = id3.a(a51.a(detailsStoreSupplier, vv0.D(appComponent.w2)));
        requestRewardedListenerSupplier = q41.a(requestSupplier, (td3) nn2.a());
        rd3 rewardedBuilder = pd3.a(2, 1);
        rewardedBuilder.b(xv0.i(appComponent));
        rewardedBuilder.a(storeRewardedListenerSupplier);
        rewardedBuilder.a(requestRewardedListenerSupplier);
        rewardedListenerSet = rewardedBuilder.c();
        // Also feeds completionSupplier below, together with completionListenerSet.
        rewardedSupplier = e71.a(rewardedListenerSet);

        completionListenerSupplier = id3.a(x41.a(adapterSupplier, (td3) nn2.a(), tasksSupplier));
        rd3 completionBuilder = pd3.a(1, 0);
        completionBuilder.a(completionListenerSupplier);
        completionListenerSet = completionBuilder.c();
        completionSupplier = id3.a(i71.a(rewardedSupplier, completionListenerSet, (td3) nn2.a()));

        stringSupplier = o31.a(module);
        dataSupplier = m61.a(sourceProvider, stringSupplier, xv0.j(appComponent));
        // Gathers the parser, source, config, logger and data suppliers with detailsStoreSupplier;
        // it is consumed only as the first input of the supplier that fills responseHolder.
        adLoadSupplier = r41.a(parserSupplier, sourceProvider, configSupplier, loggerSupplier, xv0.k(appComponent),
                dataSupplier, detailsStoreSupplier);
        settingsSupplier = new dh1(appModule);
        signalsTaskSupplier = id3.a(new bj1(settingsSupplier, vv0.n0(appComponent.w2)));
        networkTaskListenerSet = id3.a(kz0.a(networkSupplier, (td3) nn2.a(), configJsonSupplier));
        // Both contributions are sets, one from appComponent and networkTaskListenerSet, hence (0,
        // 2); rendererSupplier then reads the result.
        rd3 taskBuilder = pd3.a(0, 2);
        taskBuilder.b(xv0.l(appComponent));
        taskBuilder.b(networkTaskListenerSet);
        taskListenerSet = taskBuilder.c();
        rendererSupplier = id3.a(od1.a(xv0.y(appComponent), taskListenerSet, sourceProvider));

        // Takes sixteen inputs, among them the content, reward, network and renderer suppliers
        // built above; it is reached only through eventConfigSupplier.
        signalsCollectorSupplier = id3.a(new xg1(xv0.y(appComponent), xv0.r(appComponent), rawJsonSupplier,
                settingsSupplier, adStoreSupplier, vv0.o0(appComponent.w2), contentSupplier, rewardSupplier,
                sourceProvider, vv0.i0(appComponent.w2), xv0.s(appComponent), networkSupplier, signalsTaskSupplier,
                vv0.n0(appComponent.w2), rendererSupplier, vv0.Z(appComponent.w2)));
        eventConfigSupplier = new eh1(appModule, signalsCollectorSupplier);
        // A second tp3 supplier, built from vv0.i0 and mg1.a() without the sourceProvider and
        // configJsonSupplier that statsTaskSupplier uses; only deviceSignalsSupplier reads it.
        fallbackStatsTaskSupplier = id3.a(new fh1(vv0.i0(appComponent.w2), mg1.a()));
        deviceSignalsSupplier = id3.a(new hh1(fallbackStatsTaskSupplier, vv0.D(appComponent.w2),
                xv0.y(appComponent), vv0.n0(appComponent.w2)));
        // adConfigSupplier and settingsConfigSupplier both start from xv0.t and settingsSupplier,
        // and both go into requestHolder together with contextHolder.
        adConfigSupplier = new jj1(xv0.t(appComponent), settingsSupplier, deviceSignalsSupplier, eventConfigSupplier);
        settingsConfigSupplier = new rj1(xv0.t(appComponent), settingsSupplier);
        requestConfigSupplier = jh1.a(adStoreSupplier);
        contextHolder = id3.a(th1.a(requestConfigSupplier));
        requestHolder = wi1.a(xv0.u(appComponent), xv0.s(appComponent), eventHandler, adStoreSupplier,
                adConfigSupplier, settingsConfigSupplier, vv0.D(appComponent.w2), (td3) nn2.a(), contextHolder);

        // The response holder is created empty and wired once its dependents exist.
        responseHolder = new ed3<>();
        // These five suppliers receive responseHolder while it is unfilled, and the supplier that
        // fills it needs all five. Filling responseHolder afterwards is what breaks the cycle.
        rendererHolder = id3.a(cm1.a(stringSupplier, responseHolder, adStoreSupplier));
        mediatorHolder = id3.a(zl1.a(stringSupplier, responseHolder, adStoreSupplier));
        reporterHolder = id3.a(jm1.a(stringSupplier, responseHolder, adStoreSupplier));
        storeSupplier = id3.a(xl1.a(responseHolder, adStoreSupplier));
        feedSupplier = id3.a(hm1.a(xv0.e(appComponent), adStoreSupplier, requestHolder, responseHolder));
        adUnitStore = li1.a(appContext, xv0.e(appComponent), xv0.s(appComponent));
        // Fills responseHolder with the rh1 supplier, whose eighteen inputs include the five
        // suppliers above; h() reads responseHolder, so it depends on this call.
        ed3.a(responseHolder,
                id3.a(rh1.a(adLoadSupplier, vv0.D(appComponent.w2), adStoreSupplier, eventConfigSupplier,
                        requestHolder, eventHandler, xv0.r(appComponent), rendererHolder, mediatorHolder,
                        reporterHolder, storeSupplier, feedSupplier, adUnitStore, vv0.o0(appComponent.w2),
                        vv0.i0(appComponent.w2), xv0.e(appComponent), contextHolder, adRequestFactory)));

        // Read only by j(); rendererCollector below is used here only as an input of
        // adapterStoreSupplier, which backs k().
        poolSupplier = id3.a(new wm1(rewardSupplier, analyticsSupplier, xv0.v(appComponent), mediaEventSupplier,
                xv0.w(appComponent), sourceProvider, tokenSupplier));
        rendererCollector = id3.a(new gh1(xv0.y(appComponent), sourceProvider));
        adapterStoreSupplier = id3.a(new ul1(vv0.D(appComponent.w2), deviceSignalsSupplier, rendererCollector));
    }

    /**
     * The uv0 argument is ignored; this overload forwards the other four arguments to the main
     * constructor.
     */
    public DependencyGraphComponent(xv0 appComponent, m31 module, hi1 appContext, ah1 appModule, uv0 marker) {
        this(appComponent, module, appContext, appModule);
    }

    /**
     * a() to e(), j() and k() each return get() of one supplier field; whether repeated calls
     * return the same object depends on how that field was built.
     */
    @Override
    public final n71 a() {
        return configSupplier.get();
    }

    @Override
    public final t71 b() {
        return analyticsSupplier.get();
    }

    @Override
    public final r61 c() {
        return rewardSupplier.get();
    }

    @Override
    public final k71 d() {
        return contentSupplier.get();
    }

    @Override
    public final rd1 e() {
        return adSupplier.get();
    }

    /**
     * f() and g() pass the same nine values in the same order and differ only in building a v22 or
     * a p22. The fifth value comes from xv0.w, cast to db1, rather than from a field.
     */
    @Override
    public final v22 f() {
        return new v22(rewardSupplier.get(), contentSupplier.get(), analyticsSupplier.get(), loggerSupplier.get(),
                (db1) xv0.w(appComponent).get(), mediaEventSupplier.get(), externalEventSupplier.get(),
                rtbSupplier.get(), completionSupplier.get());
    }

    @Override
    public final p22 g() {
        return new p22(rewardSupplier.get(), contentSupplier.get(), analyticsSupplier.get(), loggerSupplier.get(),
                (db1) xv0.w(appComponent).get(), mediaEventSupplier.get(), externalEventSupplier.get(),
                rtbSupplier.get(), completionSupplier.get());
    }

    @Override
    public final mh1 h() {
        return responseHolder.get();
    }

    /**
     * Unlike the other accessors, this one rebuilds three inputs through static gg1.b, ni1.b and
     * dh1.a calls instead of using stored fields, and passes feedSupplier through id3.b.
     */
    @Override
    public final im1 i() {
        return new im1(gg1.b(xv0.x(appComponent)), ni1.b(appContext), dh1.a(appModule), id3.b(feedSupplier));
    }

    @Override
    public final sm1 j() {
        return poolSupplier.get();
    }

    @Override
    public final nl1 k() {
        return adapterStoreSupplier.get();
    }
}
