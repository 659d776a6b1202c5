// Test pages: a click on a question shows or hides its answer.
document.addEventListener('click', function (event) {
    var question = event.target.closest('.question');
    if (question) {
        question.classList.toggle('answered');
    }
});
