/*
 * Wires a graph of td3 providers from the module, component and deps, then hands out objects built
 * from it. initialize assigns every provider field in dependency order, so each provider is built
 * only from fields already assigned above it. Listener providers are grouped per kind (impression,
 * display, click, lifecycle, load, app event, reward, overlay, failure, visibility, video end,
 * metadata, unload, shown) into sets, and each set feeds one emitter provider. The overridden
 * accessors return single emitters, bundle nine of them into v22 or p22, or assemble a composite
 * result in j() from component values, deps and provider outputs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class AppComponentImpl extends ne1 {

  /**
   * Supplies most external providers used in initialize, through rw0 accessors and through its m2
   * member read by vv0; f(), g() and j() read it again later.
   */
  public final rw0 module;
  /**
   * Field initializers run before the constructor body, so sessionHolder and nativeModule are
   * already non-null when initialize passes them to i51, l51, f51 and lo1.
   */
  public final w41 sessionHolder = new w41();
  public final io1 nativeModule = new io1();
  /**
   * Read through p31, q31 and r31 in initialize, and directly through p31.b, q31.b and o31.b in
   * j().
   */
  public final m31 component;
  /**
   * Source of the deps-based providers in initialize, and of the adHolder and ve1 arguments in
   * j().
   */
  public final me1 deps;
  /**
   * Both module objects are created at the start of initialize, before configurationProvider and
   * adapterConfigProvider take them as arguments.
   */
  public u41 adapterModule;
  public p61 configModule;
  /**
   * Set-typed fields below come from pd3 builders, and each one feeds the emitter field declared
   * right after it.
   */
  public td3<xj2> requestConfigProvider;
  public td3 sessionProvider;
  public td3<nd1<o71>> sessionImpressionListenerProvider;
  public td3<fd0> clockProvider;
  public td3<JSONObject> configJsonProvider;
  public td3<tp3> trackerProvider;
  public td3<wy0> trackerWrapperProvider;
  public td3<ty0> videoTrackerProvider;
  public td3<yy0> visibilityMonitorProvider;
  public td3<Set<nd1<o71>>> monitorImpressionListenersProvider;
  public td3<zs0> adHolderProvider;
  public td3<go1> nativeAdProvider;
  public td3<nd1<o71>> nativeImpressionListenerProvider;
  public td3<Set<nd1<o71>>> impressionListenersProvider;
  public td3<n71> impressionEmitterProvider;
  public td3<m91> sharedStateProvider;
  public td3<nd1<s61>> stateDisplayListenerProvider;
  public td3<nk2> adResponseProvider;
  public td3<dk2> responseInfoProvider;
  public td3<zk2> renderConfigProvider;
  public td3<View> adViewProvider;
  public td3<py0> webViewControllerProvider;
  public td3<nd1<s61>> webViewDisplayListenerProvider;
  public td3<dq1> mediationControllerProvider;
  public td3<jv1> mediationAdapterProvider;
  public td3<nd1<l71>> mediationLifecycleListenerProvider;
  public td3<nd1<l71>> stateLifecycleListenerProvider;
  public td3<nd1<b91>> stateUnloadListenerProvider;
  public td3<Set<nd1<b91>>> unloadListenersProvider;
  public td3<w81> unloadEmitterProvider;
  public td3<nd1<l71>> unloadLifecycleListenerProvider;
  public td3<nd1<l71>> webViewLifecycleListenerProvider;
  public td3<Set<nd1<l71>>> monitorLifecycleListenersProvider;
  public td3<Set<nd1<l71>>> lifecycleListenersProvider;
  public td3<k71> lifecycleEmitterProvider;
  public td3<q51> lifecycleMonitorProvider;
  public td3<Set<nd1<s61>>> monitorDisplayListenersProvider;
  public td3<em0> overlayFactoryProvider;
  public td3<View> containerViewProvider;
  public td3<bg1> overlayControllerProvider;
  public td3<nd1<s61>> overlayDisplayListenerProvider;
  public td3<Set<nd1<s61>>> displayListenersProvider;
  public td3<t71> displayEmitterProvider;
  public td3<nd1<yu3>> mediationClickListenerProvider;
  public td3<nd1<yu3>> stateClickListenerProvider;
  public td3<nd1<yu3>> webViewClickListenerProvider;
  public td3<Set<nd1<yu3>>> clickListenersProvider;
  public td3<r61> clickEmitterProvider;
  public td3<vd1> metadataHolderProvider;
  public td3<nd1<sd1>> holderMetadataListenerProvider;
  public td3<Set<nd1<sd1>>> metadataListenersProvider;
  public td3<rd1> metadataEmitterProvider;
  public td3<nd1<j81>> sessionLoadListenerProvider;
  public td3<nd1<j81>> webViewLoadListenerProvider;
  public td3<xf1> loadTrackerProvider;
  public td3<nd1<j81>> trackerLoadListenerProvider;
  public td3<nd1<j81>> depsLoadListenerProvider;
  public td3<Set<nd1<j81>>> loadListenersProvider;
  public td3<d81> loadEmitterProvider;
  public td3<t31> displayBridgeProvider;
  public td3<nd1<as>> sessionAppEventListenerProvider;
  public td3<nd1<as>> stateAppEventListenerProvider;
  public td3<Set<nd1<as>>> monitorAppEventListenersProvider;
  public td3<nd1<as>> trackerAppEventListenerProvider;
  public td3<Set<nd1<as>>> appEventListenersProvider;
  public td3<r81> appEventEmitterProvider;
  public td3<Set<nd1<fq.a>>> videoLifecycleListenersProvider;
  public td3<ce1> videoLifecycleEmitterProvider;
  public td3<nd1<ab1>> mediationRewardListenerProvider;
  public td3<Set<nd1<ab1>>> monitorRewardListenersProvider;
  public td3<Set<nd1<ab1>>> rewardListenersProvider;
  public td3<wa1> rewardEmitterProvider;
  public td3<nd1<h71>> stateOverlayListenerProvider;
  public td3<nd1<h71>> webViewOverlayListenerProvider;
  public td3<Set<nd1<h71>>> monitorOverlayListenersProvider;
  public td3<Set<nd1<h71>>> overlayListenersProvider;
  public td3<d71> overlayEmitterProvider;
  public td3<nd1<w61>> mediationFailureListenerProvider;
  public td3<Set<nd1<w61>>> failureListenersProvider;
  public td3<z61> failureEmitterProvider;
  public td3<zf1> impressionTrackerProvider;
  public td3<Set<nd1<fd1>>> trackerShownListenersProvider;
  public td3<Set<nd1<fd1>>> shownListenersProvider;
  public td3<id1> shownEmitterProvider;
  public td3<jf1> eventTrackerProvider;
  public td3<Set<nd1<wp3>>> monitorVisibilityListenersProvider;
  public td3<Set<nd1<wp3>>> visibilityListenersProvider;
  public td3<ld1> visibilityEmitterProvider;
  public td3<zl0> configurationProvider;
  public td3<gv> adapterConfigProvider;
  public td3<nd1<xa1>> depsVideoEndListenerProvider;
  public td3<Set<nd1<xa1>>> videoEndListenersProvider;
  public td3<sa1> videoEndEmitterProvider;
  public td3<un1> adLoaderProvider;

  /**
   * The three inputs are stored before initialize runs, so the accessor methods can read them
   * later.
   */
  public AppComponentImpl(rw0 module, m31 component, me1 deps) {
    this.module = module;
    this.component = component;
    this.deps = deps;
    initialize(module, component, deps);
  }

  /**
   * Gives the same wiring as the three-argument constructor; accessMarker is not read.
   */
  public AppComponentImpl(rw0 module, m31 component, me1 deps, uv0 accessMarker) {
    this(module, component, deps);
  }

  // Builds the provider graph; each pd3 builder collects single and set providers into one set.
  @SuppressWarnings("unchecked")
  private void initialize(final rw0 module, final m31 component, final me1 deps) {
    // Created first because configurationProvider and adapterConfigProvider, built near the end,
    // receive them.
    this.adapterModule = new u41();
    this.configModule = new p61();
    // Request config comes straight from the component and feeds the session, tracker, render
    // config, web view, mediation, unload, metadata, load, visibility and configuration providers,
    // so it is assigned before all of them.
    this.requestConfigProvider = p31.a(component);
    // One session provider is shared by the impression listener here and the session load listener
    // later, and both pair it with sessionHolder.
    this.sessionProvider = id3.a(w51.a(rw0.v(module), this.requestConfigProvider, vv0.J(module.m2)));
    this.sessionImpressionListenerProvider = id3.a(i51.a(this.sessionHolder, this.sessionProvider));
    this.clockProvider = id3.a(iz0.a(vv0.K(module.m2)));
    this.configJsonProvider = id3.a(nz0.a(this.requestConfigProvider));
    // The tracker combines request config, configJson (itself derived from request config) and
    // qf1.a(); trackerWrapper, videoTracker and the visibility monitor build on it in that order.
    this.trackerProvider = id3.a(fz0.a(this.requestConfigProvider, vv0.i0(module.m2), this.configJsonProvider, qf1.a()));
    this.trackerWrapperProvider = id3.a(az0.a(rw0.w(module), this.trackerProvider));
    this.videoTrackerProvider = id3.a(dz0.a(this.trackerProvider, this.clockProvider, (td3) ln2.a()));
    // The visibility monitor is the common source of the monitor listener sets in the impression,
    // lifecycle, app event and visibility groups, and it is also passed directly to the do1
    // loader.
    this.visibilityMonitorProvider = id3.a(ez0.a(this.clockProvider, this.trackerWrapperProvider, vv0.D(module.m2), this.videoTrackerProvider, vv0.n0(module.m2)));
    this.monitorImpressionListenersProvider = id3.a(hz0.a(this.visibilityMonitorProvider, (td3) nn2.a(), this.configJsonProvider));
    // adHolderProvider feeds both the native ad provider here and loadTrackerProvider in the load
    // group.
    this.adHolderProvider = hf1.a(deps);
    this.nativeAdProvider = jo1.a(this.adHolderProvider);
    this.nativeImpressionListenerProvider = lo1.a(this.nativeModule, this.nativeAdProvider);

    // The first argument equals the number of a() calls that follow and the second the number of
    // b() calls, here 2 and 3; every builder in this method keeps that match.
    rd3 impressionSetBuilder = pd3.a(2, 3);
    impressionSetBuilder.b(rw0.y(module));
    impressionSetBuilder.b(rw0.x(module));
    impressionSetBuilder.a(this.sessionImpressionListenerProvider);
    impressionSetBuilder.b(this.monitorImpressionListenersProvider);
    impressionSetBuilder.a(this.nativeImpressionListenerProvider);
    this.impressionListenersProvider = impressionSetBuilder.c();
    // The impression emitter is also read by impressionTrackerProvider, the do1 loader, a() and
    // j().
    this.impressionEmitterProvider = id3.a(u71.a(this.impressionListenersProvider));

    // One shared state provider backs the state listeners of the display, lifecycle, unload,
    // click, app event and overlay groups, and j() reads it as well.
    this.sharedStateProvider = id3.a(qa1.a());
    this.stateDisplayListenerProvider = id3.a(y41.a(this.sharedStateProvider, vv0.D(module.m2)));
    // renderConfigProvider combines the component's response info with request config and two m2
    // values, and the web view controller then consumes it.
    this.adResponseProvider = q31.a(component);
    this.responseInfoProvider = r31.a(component);
    this.renderConfigProvider = id3.a(dl2.a(vv0.L(module.m2), vv0.Z(module.m2), this.requestConfigProvider, this.responseInfoProvider));
    this.adViewProvider = ef1.a(deps);
    // The web view controller contributes listeners to the display, lifecycle, click, load and
    // overlay groups through n41, p41, o41, s41.b and q41.
    this.webViewControllerProvider = id3.a(qy0.a(rw0.w(module), (td3) nn2.a(), vv0.B(module.m2), this.adResponseProvider, this.requestConfigProvider, rw0.z(module), this.renderConfigProvider, this.adViewProvider, vv0.o0(module.m2), rw0.A(module), vv0.M(module.m2)));
    this.webViewDisplayListenerProvider = n41.a(this.webViewControllerProvider, (td3) nn2.a());
    // The mediation controller and adapter providers are passed as a pair, with nn2.a() between
    // them, to each of the lifecycle, click, reward and failure listener factories.
    this.mediationControllerProvider = id3.a(gq1.a(rw0.w(module), vv0.q0(module.m2), vv0.s0(module.m2), this.adResponseProvider, this.requestConfigProvider, vv0.L(module.m2)));
    this.mediationAdapterProvider = id3.a(mv1.a(rw0.w(module), vv0.q0(module.m2), this.adResponseProvider, this.requestConfigProvider, vv0.L(module.m2), vv0.k0(module.m2), rw0.B(module)));
    this.mediationLifecycleListenerProvider = id3.a(j51.a(this.mediationControllerProvider, (td3) nn2.a(), this.mediationAdapterProvider));
    this.stateLifecycleListenerProvider = id3.a(z41.a(this.sharedStateProvider, vv0.D(module.m2)));
    this.stateUnloadListenerProvider = id3.a(d51.a(this.sharedStateProvider, vv0.D(module.m2)));

    // The unload emitter also takes request config and is wrapped by v31 into a lifecycle
    // listener, so the unload group has to be wired before the lifecycle set.
    rd3 unloadSetBuilder = pd3.a(1, 1);
    unloadSetBuilder.b(rw0.C(module));
    unloadSetBuilder.a(this.stateUnloadListenerProvider);
    this.unloadListenersProvider = unloadSetBuilder.c();
    this.unloadEmitterProvider = id3.a(y81.a(this.unloadListenersProvider, this.requestConfigProvider));
    this.unloadLifecycleListenerProvider = v31.a(this.unloadEmitterProvider, (td3) nn2.a());
    this.webViewLifecycleListenerProvider = p41.a(this.webViewControllerProvider, (td3) nn2.a());
    this.monitorLifecycleListenersProvider = id3.a(gz0.a(this.visibilityMonitorProvider, (td3) nn2.a(), this.configJsonProvider));

    // Six single contributions: two from the module plus the mediation, state, unload and web view
    // listeners. Three sets: two from the module plus the monitor set.
    rd3 lifecycleSetBuilder = pd3.a(6, 3);
    lifecycleSetBuilder.a(rw0.G(module));
    lifecycleSetBuilder.a(rw0.F(module));
    lifecycleSetBuilder.b(rw0.E(module));
    lifecycleSetBuilder.b(rw0.D(module));
    lifecycleSetBuilder.a(this.mediationLifecycleListenerProvider);
    lifecycleSetBuilder.a(this.stateLifecycleListenerProvider);
    lifecycleSetBuilder.a(this.unloadLifecycleListenerProvider);
    lifecycleSetBuilder.a(this.webViewLifecycleListenerProvider);
    lifecycleSetBuilder.b(this.monitorLifecycleListenersProvider);
    this.lifecycleListenersProvider = lifecycleSetBuilder.c();
    // lifecycleMonitorProvider wraps this emitter and then feeds the deps-based display, reward
    // and overlay listeners (ze1, te1, re1), plus one list entry in j().
    this.lifecycleEmitterProvider = id3.a(m71.a(this.lifecycleListenersProvider));
    this.lifecycleMonitorProvider = id3.a(v51.a(this.lifecycleEmitterProvider, this.requestConfigProvider, vv0.B(module.m2), (td3) nn2.a()));
    this.monitorDisplayListenersProvider = ze1.a(deps, this.lifecycleMonitorProvider);
    // The overlay controller is built from the deps overlay factory and container view, and af1
    // turns it into a display listener; j() also reads it directly.
    this.overlayFactoryProvider = ye1.a(deps, rw0.w(module), rw0.H(module));
    this.containerViewProvider = qe1.a(deps);
    this.overlayControllerProvider = id3.a(ag1.a(this.overlayFactoryProvider, rw0.w(module), vv0.e0(module.m2), this.containerViewProvider, mf1.a()));
    this.overlayDisplayListenerProvider = af1.a(deps, this.overlayControllerProvider, (td3) nn2.a());

    // Five single contributions (two from the module, plus state, web view and overlay) and three
    // sets (two from the module, plus the monitor set).
    rd3 displaySetBuilder = pd3.a(5, 3);
    displaySetBuilder.a(rw0.L(module));
    displaySetBuilder.b(rw0.K(module));
    displaySetBuilder.b(rw0.J(module));
    displaySetBuilder.a(rw0.I(module));
    displaySetBuilder.a(this.stateDisplayListenerProvider);
    displaySetBuilder.a(this.webViewDisplayListenerProvider);
    displaySetBuilder.b(this.monitorDisplayListenersProvider);
    displaySetBuilder.a(this.overlayDisplayListenerProvider);
    this.displayListenersProvider = displaySetBuilder.c();
    // displayBridgeProvider wraps this emitter as well, and the session app event listener and j()
    // both use that bridge.
    this.displayEmitterProvider = id3.a(c81.a(this.displayListenersProvider));

    this.mediationClickListenerProvider = id3.a(g51.a(this.mediationControllerProvider, (td3) nn2.a(), this.mediationAdapterProvider));
    this.stateClickListenerProvider = id3.a(v41.a(this.sharedStateProvider, vv0.D(module.m2)));
    this.webViewClickListenerProvider = o41.a(this.webViewControllerProvider, (td3) nn2.a());

    // Five single contributions (two from the module, plus mediation, state and web view) and two
    // sets, both from the module.
    rd3 clickSetBuilder = pd3.a(5, 2);
    clickSetBuilder.a(rw0.P(module));
    clickSetBuilder.a(rw0.O(module));
    clickSetBuilder.b(rw0.N(module));
    clickSetBuilder.b(rw0.M(module));
    clickSetBuilder.a(this.mediationClickListenerProvider);
    clickSetBuilder.a(this.stateClickListenerProvider);
    clickSetBuilder.a(this.webViewClickListenerProvider);
    this.clickListenersProvider = clickSetBuilder.c();
    // The click emitter is consumed by c(), f(), g() and the do1 loader.
    this.clickEmitterProvider = id3.a(t61.a(this.clickListenersProvider));

    // The metadata holder combines request config with an m2 value, and l41 turns it into the
    // holder's metadata listener.
    this.metadataHolderProvider = id3.a(ud1.a(this.requestConfigProvider, vv0.Z(module.m2)));
    this.holderMetadataListenerProvider = l41.a(this.metadataHolderProvider, (td3) nn2.a());

    rd3 metadataSetBuilder = pd3.a(1, 1);
    metadataSetBuilder.b(rw0.Q(module));
    metadataSetBuilder.a(this.holderMetadataListenerProvider);
    this.metadataListenersProvider = metadataSetBuilder.c();
    this.metadataEmitterProvider = id3.a(td1.a(this.metadataListenersProvider));

    // Pairs the same sessionHolder and sessionProvider as the impression listener, here for load
    // events.
    this.sessionLoadListenerProvider = id3.a(l51.a(this.sessionHolder, this.sessionProvider));
    this.webViewLoadListenerProvider = s41.b(this.webViewControllerProvider, (td3) nn2.a());
    // The load tracker feeds two deps-wrapped listeners: ue1 in the load group and xe1 in the app
    // event group.
    this.loadTrackerProvider = id3.a(wf1.a(rw0.w(module), this.adHolderProvider, this.requestConfigProvider, vv0.i0(module.m2), mf1.a()));
    this.trackerLoadListenerProvider = ue1.a(deps, this.loadTrackerProvider);
    this.depsLoadListenerProvider = se1.a(deps, rw0.v(module), vv0.i0(module.m2), this.requestConfigProvider, rw0.H(module));

    // The largest group: four single and three set contributions from the module, plus the
    // session, web view, tracker and deps listeners, giving 8 single and 3 set.
    rd3 loadSetBuilder = pd3.a(8, 3);
    loadSetBuilder.a(rw0.i(module));
    loadSetBuilder.a(rw0.h(module));
    loadSetBuilder.a(rw0.g(module));
    loadSetBuilder.b(rw0.f(module));
    loadSetBuilder.b(rw0.e(module));
    loadSetBuilder.b(rw0.S(module));
    loadSetBuilder.a(rw0.R(module));
    loadSetBuilder.a(this.sessionLoadListenerProvider);
    loadSetBuilder.a(this.webViewLoadListenerProvider);
    loadSetBuilder.a(this.trackerLoadListenerProvider);
    loadSetBuilder.a(this.depsLoadListenerProvider);
    this.loadListenersProvider = loadSetBuilder.c();
    this.loadEmitterProvider = id3.a(f81.a(this.loadListenersProvider));

    // The bridge needs the display emitter, so it comes after the display group; the session app
    // event listener takes it next.
    this.displayBridgeProvider = id3.a(s31.a(this.displayEmitterProvider));
    this.sessionAppEventListenerProvider = f51.a(this.sessionHolder, this.displayBridgeProvider);
    this.stateAppEventListenerProvider = id3.a(b51.a(this.sharedStateProvider, vv0.D(module.m2)));
    this.monitorAppEventListenersProvider = id3.a(jz0.a(this.visibilityMonitorProvider, (td3) nn2.a(), this.configJsonProvider));
    this.trackerAppEventListenerProvider = xe1.a(deps, this.loadTrackerProvider);

    // Three single contributions (session, state, tracker) and two sets (one from the module, plus
    // the monitor set).
    rd3 appEventSetBuilder = pd3.a(3, 2);
    appEventSetBuilder.b(rw0.j(module));
    appEventSetBuilder.a(this.sessionAppEventListenerProvider);
    appEventSetBuilder.a(this.stateAppEventListenerProvider);
    appEventSetBuilder.b(this.monitorAppEventListenersProvider);
    appEventSetBuilder.a(this.trackerAppEventListenerProvider);
    this.appEventListenersProvider = appEventSetBuilder.c();
    this.appEventEmitterProvider = id3.a(x81.a(this.appEventListenersProvider));

    // This group holds only one module set, so both counts are small: 0 single, 1 set.
    rd3 videoLifecycleSetBuilder = pd3.a(0, 1);
    videoLifecycleSetBuilder.b(rw0.k(module));
    this.videoLifecycleListenersProvider = videoLifecycleSetBuilder.c();
    this.videoLifecycleEmitterProvider = id3.a(ie1.a(this.videoLifecycleListenersProvider));

    this.mediationRewardListenerProvider = id3.a(h51.a(this.mediationControllerProvider, (td3) nn2.a(), this.mediationAdapterProvider));
    this.monitorRewardListenersProvider = te1.a(deps, this.lifecycleMonitorProvider);

    // The mediation reward listener is combined with the deps set built on the lifecycle monitor.
    rd3 rewardSetBuilder = pd3.a(1, 1);
    rewardSetBuilder.a(this.mediationRewardListenerProvider);
    rewardSetBuilder.b(this.monitorRewardListenersProvider);
    this.rewardListenersProvider = rewardSetBuilder.c();
    this.rewardEmitterProvider = id3.a(bb1.a(this.rewardListenersProvider));

    this.stateOverlayListenerProvider = id3.a(a51.a(this.sharedStateProvider, vv0.D(module.m2)));
    this.webViewOverlayListenerProvider = q41.a(this.webViewControllerProvider, (td3) nn2.a());
    this.monitorOverlayListenersProvider = re1.a(deps, this.lifecycleMonitorProvider);

    // Two single contributions (state and web view) and two sets (one from the module, plus the
    // deps monitor set).
    rd3 overlaySetBuilder = pd3.a(2, 2);
    overlaySetBuilder.b(rw0.p(module));
    overlaySetBuilder.a(this.stateOverlayListenerProvider);
    overlaySetBuilder.a(this.webViewOverlayListenerProvider);
    overlaySetBuilder.b(this.monitorOverlayListenersProvider);
    this.overlayListenersProvider = overlaySetBuilder.c();
    // Unlike the other emitters, this one is not wrapped in id3.a; it is built here because the
    // failure emitter below takes it.
    this.overlayEmitterProvider = e71.a(this.overlayListenersProvider);

    this.mediationFailureListenerProvider = id3.a(x41.a(this.mediationControllerProvider, (td3) nn2.a(), this.mediationAdapterProvider));

    // The failure group has one single contributor, the mediation failure listener, and no sets.
    rd3 failureSetBuilder = pd3.a(1, 0);
    failureSetBuilder.a(this.mediationFailureListenerProvider);
    this.failureListenersProvider = failureSetBuilder.c();
    // i71.a receives the set in its pd3 type, so the value from c() is cast; any other runtime
    // type would throw ClassCastException here.
    pd3 failureListeners = (pd3) this.failureListenersProvider;
    this.failureEmitterProvider = id3.a(i71.a(this.overlayEmitterProvider, failureListeners, (td3) nn2.a()));

    // The impression tracker listens to the impression emitter, and cf1 wraps it into the only
    // contribution of the shown set.
    this.impressionTrackerProvider = id3.a(yf1.a(this.impressionEmitterProvider));
    this.trackerShownListenersProvider = cf1.a(this.impressionTrackerProvider);

    rd3 shownSetBuilder = pd3.a(0, 1);
    shownSetBuilder.b(this.trackerShownListenersProvider);
    this.shownListenersProvider = shownSetBuilder.c();
    this.shownEmitterProvider = id3.a(jd1.a(this.shownListenersProvider));
    // Needs both the app event and shown emitters, so it follows both; i() returns it.
    this.eventTrackerProvider = id3.a(if1.a(this.appEventEmitterProvider, this.shownEmitterProvider));
    this.monitorVisibilityListenersProvider = id3.a(kz0.a(this.visibilityMonitorProvider, (td3) nn2.a(), this.configJsonProvider));

    // Both contributions are sets; the emitter built from them also takes the rw0.v provider and
    // request config.
    rd3 visibilitySetBuilder = pd3.a(0, 2);
    visibilitySetBuilder.b(rw0.q(module));
    visibilitySetBuilder.b(this.monitorVisibilityListenersProvider);
    this.visibilityListenersProvider = visibilitySetBuilder.c();
    this.visibilityEmitterProvider = id3.a(od1.a(rw0.v(module), this.visibilityListenersProvider, this.requestConfigProvider));

    // Configuration combines configModule with module and m2 values and request config;
    // adapterConfigProvider then builds on it together with adapterModule.
    this.configurationProvider = id3.a(o61.a(this.configModule, rw0.v(module), vv0.i0(module.m2), this.requestConfigProvider, vv0.N(module.m2)));
    this.adapterConfigProvider = id3.a(t41.a(this.adapterModule, rw0.v(module), this.configurationProvider));
    this.depsVideoEndListenerProvider = ff1.a(deps, vv0.D(module.m2));

    // One set from the module plus the deps listener that ff1 builds from an m2 value.
    rd3 videoEndSetBuilder = pd3.a(1, 1);
    videoEndSetBuilder.b(rw0.r(module));
    videoEndSetBuilder.a(this.depsVideoEndListenerProvider);
    this.videoEndListenersProvider = videoEndSetBuilder.c();
    this.videoEndEmitterProvider = id3.a(ua1.a(this.videoEndListenersProvider));

    // Built last because it takes the click, display, app event, visibility, impression and video
    // end emitters, plus the visibility monitor, adapter config and configuration, all assigned
    // above.
    this.adLoaderProvider = id3.a(do1.a(this.clickEmitterProvider, this.displayEmitterProvider, rw0.s(module), this.appEventEmitterProvider, rw0.t(module), vv0.D(module.m2), this.visibilityEmitterProvider, this.visibilityMonitorProvider, this.adapterConfigProvider, this.impressionEmitterProvider, this.configurationProvider, vv0.o0(module.m2), this.videoEndEmitterProvider, vv0.L(module.m2), vv0.Z(module.m2), vv0.s0(module.m2), vv0.k0(module.m2)));
  }

  @Override
  public final n71 a() {
    return this.impressionEmitterProvider.get();
  }

  @Override
  public final t71 b() {
    return this.displayEmitterProvider.get();
  }

  @Override
  public final r61 c() {
    return this.clickEmitterProvider.get();
  }

  @Override
  public final k71 d() {
    return this.lifecycleEmitterProvider.get();
  }

  @Override
  public final rd1 e() {
    return this.metadataEmitterProvider.get();
  }

  /**
   * Each call creates a new v22 from nine current values. The fifth, a db1, comes from the
   * module's rw0.t provider rather than from a field, the same provider the do1 loader received.
   */
  @Override
  public final v22 f() {
    return new v22(this.clickEmitterProvider.get(), this.lifecycleEmitterProvider.get(), this.displayEmitterProvider.get(), this.loadEmitterProvider.get(), (db1) rw0.t(this.module).get(), this.appEventEmitterProvider.get(), this.videoLifecycleEmitterProvider.get(), this.rewardEmitterProvider.get(), this.failureEmitterProvider.get());
  }

  /**
   * Takes the same nine values, in the same order, as f(), but builds a p22.
   */
  @Override
  public final p22 g() {
    return new p22(this.clickEmitterProvider.get(), this.lifecycleEmitterProvider.get(), this.displayEmitterProvider.get(), this.loadEmitterProvider.get(), (db1) rw0.t(this.module).get(), this.appEventEmitterProvider.get(), this.videoLifecycleEmitterProvider.get(), this.rewardEmitterProvider.get(), this.failureEmitterProvider.get());
  }

  @Override
  public final un1 h() {
    return this.adLoaderProvider.get();
  }

  @Override
  public final jf1 i() {
    return this.eventTrackerProvider.get();
  }

  @Override
  public final le1 j() {
    // Response and request config are read straight from the component, not through the provider
    // fields.
    nk2 adResponse = q31.b(this.component);
    xj2 requestConfig = p31.b(this.component);
    n71 impressionEmitter = this.impressionEmitterProvider.get();
    d81 loadEmitter = this.loadEmitterProvider.get();
    jh2 moduleInfo = rw0.u(this.module).n();
    // Request config is read from the component a second time, here for the n61 helper, together
    // with o31.b and the registry from rw0.d.
    xj2 helperRequestConfig = p31.b(this.component);
    String adUnit = o31.b(this.component);
    wx1 adapterRegistry = (wx1) rw0.d(this.module).get();
    n61 adapterHelper = new n61(helperRequestConfig, adUnit, adapterRegistry);
    m91 sharedState = this.sharedStateProvider.get();
    // The y21 bundles component values, both emitters, the module's info object, the helper and
    // the shared state.
    y21 loadRequest = new y21(adResponse, requestConfig, impressionEmitter, loadEmitter, moduleInfo, adapterHelper, sharedState);
    Context context = (Context) rw0.v(this.module).get();
    zs0 adHolder = this.deps.a();
    // The list is sized for two entries: one deps-wrapped listener from the lifecycle monitor and
    // one from the overlay controller, then wrapped in ad1.
    ku2 listBuilder = hu2.y(2);
    listBuilder.c(df1.a(this.deps, this.lifecycleMonitorProvider.get()));
    listBuilder.b(bf1.a(this.deps, this.overlayControllerProvider.get()));
    hu2 listeners = listBuilder.f();
    // gf1.a assembles the result from the y21, the module's Context, the deps holder, the listener
    // wrapper, ve1's value, the display bridge, a tq2 from vv0.R and the failure emitter.
    return gf1.a(loadRequest, context, adHolder, new ad1(listeners), ve1.a(this.deps), this.displayBridgeProvider.get(), (tq2) vv0.R(this.module.m2).get(), this.failureEmitterProvider.get());
  }

  @Override
  public final r81 k() {
    return this.appEventEmitterProvider.get();
  }
}
