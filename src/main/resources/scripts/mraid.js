// MRAID 3.0 for ad creatives, over the app's "mraidHostBridge" interface. The app sends events
// through mraidController.triggerEvent(type, argsArray).
(function () {
  var bridge = window.mraidHostBridge;
  var listeners = {};
  function parse(text) { return text ? JSON.parse(text) : null; }

  window.mraidController = {
    triggerEvent: function (type, args) {
      var list = (listeners[type] || []).slice();
      for (var i = 0; i < list.length; i++) list[i].apply(window, args || []);
    }
  };

  window.mraid = {
    getVersion: function () { return bridge.getVersion(); },
    getState: function () { return bridge.getState(); },
    getPlacementType: function () { return bridge.getPlacementType(); },
    isViewable: function () { return bridge.isViewable(); },
    getMaxSize: function () { return parse(bridge.getMaxSize()); },
    getScreenSize: function () { return parse(bridge.getScreenSize()); },
    getCurrentPosition: function () { return parse(bridge.getCurrentPosition()); },
    getDefaultPosition: function () { return parse(bridge.getDefaultPosition()); },
    getExpandProperties: function () { return parse(bridge.getExpandProperties()); },
    getOrientationProperties: function () { return parse(bridge.getOrientationProperties()); },
    getCurrentAppOrientation: function () { return parse(bridge.getCurrentAppOrientation()); },
    supports: function (feature) { return bridge.supports(feature); },
    addEventListener: function (type, listener) {
      (listeners[type] = listeners[type] || []).push(listener);
    },
    removeEventListener: function (type, listener) {
      var list = listeners[type] || [];
      for (var i = list.length - 1; i >= 0; i--) if (!listener || list[i] === listener) list.splice(i, 1);
    },
    open: function (url) { bridge.open(url); },
    close: function () { bridge.close(); },
    unload: function () { bridge.unload(); },
    playVideo: function (url) { bridge.playVideo(url); },
    resize: function () { return bridge.resize(); },
    setOrientationProperties: function (properties) { bridge.setOrientationProperties(JSON.stringify(properties)); }
  };
})();
