// Minimal code marker for lesson pages: hljs.initHighlightingOnLoad() adds the
// class "hljs" to every "pre code" block once the page is loaded.
var hljs = (function () {
  function highlightAll() {
    var blocks = document.querySelectorAll('pre code');
    for (var i = 0; i < blocks.length; i++) {
      blocks[i].classList.add('hljs');
    }
  }

  function initHighlightingOnLoad() {
    if (document.readyState === 'loading') {
      document.addEventListener('DOMContentLoaded', highlightAll);
    } else {
      highlightAll();
    }
  }

  return { highlightAll: highlightAll, initHighlightingOnLoad: initHighlightingOnLoad };
})();
